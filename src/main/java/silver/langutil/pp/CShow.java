/*
 * Renders documents to strings. show calls the instance's pp on its second argument and passes the
 * result to layout with the width. layout walks the document with an explicit stack of (indent,
 * flat, document) triples while tracking the current column. Each group it meets consults fits,
 * which scans that group and then the pending stack items to decide whether the group can be laid
 * flat.
 */
package silver.langutil.pp;

import java.util.ArrayDeque;
import java.util.Iterator;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Type class Show: pp renders a value as a Document, and show(width, x) lays out pp(x) within the
 * given width.
 */
public interface CShow {
	public common.NodeFactory<NDocument> getMember_pp();

	public default common.NodeFactory<StringCatter> getMember_show() {
		final CShow self = this;
		return new NodeFactory<StringCatter>() {
			@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[1] goes to pp unforced, and named arguments are passed as null.
				final NDocument doc = self.getMember_pp().invoke(originCtx, new Object[] {args[1]}, null);
				// The width, args[0], is demanded and must be an Integer.
				return new StringCatter(layout((Integer) Util.demandIndex(args, 0), doc));
			}
			@Override
			public final TypeRep getType() {
				final VarTypeRep a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), a), new BaseTypeRep("String"));
			}
			@Override
			public final String toString() {
				return "silver:langutil:pp:show";
			}
		};
	}

	/**
	 * Lays out a document. The top level is broken: a line outside any group starts a new line at
	 * the current nesting. A group is laid on one line (its lines become spaces) when it fits in
	 * the rest of the width up to the next break after it, else its lines break. realLine always
	 * breaks; nest adds to the indentation; box sets the indentation to the current column.
	 */
	public static String layout(final int width, final NDocument doc) {
		final StringBuilder out = new StringBuilder();
		final ArrayDeque<Object[]> stack = new ArrayDeque<>();
		// The root starts at indent 0 and not flat, so top-level lines break.
		stack.push(new Object[] {0, false, doc});
		int col = 0;
		while (!stack.isEmpty()) {
			final Object[] item = stack.pop();
			final int indent = (Integer) item[0];
			final boolean flat = (Boolean) item[1];
			final NDocument d = (NDocument) item[2];
			if (d instanceof Ptext) {
				final String s = ((Ptext) d).getChild_s().toString();
				out.append(s);
				final int nl = s.lastIndexOf('\n');
				// A text holding a newline resets the column to the characters after its last
				// newline, so "ab\ncd" leaves col at 2.
				col = nl < 0 ? col + s.length() : s.length() - nl - 1;
			} else if (d instanceof Pcat) {
				// d2 is pushed first so that d1 is popped, and printed, first.
				stack.push(new Object[] {indent, flat, ((Pcat) d).getChild_d2()});
				stack.push(new Object[] {indent, flat, ((Pcat) d).getChild_d1()});
			} else if (d instanceof Pline && flat) {
				out.append(' ');
				col++;
			} else if (d instanceof Pline || d instanceof PrealLine) {
				out.append('\n');
				for (int k = 0; k < indent; k++) out.append(' ');
				col = indent;
			} else if (d instanceof Pnest) {
				stack.push(new Object[] {indent + ((Pnest) d).getChild_n(), flat, ((Pnest) d).getChild_d()});
			} else if (d instanceof Pbox) {
				// box uses the current column as the new indent, so its broken lines align under
				// where the box began.
				stack.push(new Object[] {col, flat, ((Pbox) d).getChild_d()});
			} else if (d instanceof Pgroup) {
				final Object[] inner = new Object[] {indent, true, ((Pgroup) d).getChild_d()};
				// Inside a flat group everything stays flat. Otherwise the group is measured flat
				// against width - col together with the pending items, top first. For example,
				// with width 10 and col 4, a group "abc" line "de" uses 3+1+2 = 6 of 6, followed
				// by a broken line, so it fits.
				if (!flat && !fits(width - col, inner, stack.iterator())) inner[1] = false;
				stack.push(inner);
			}
			// notext adds nothing.
		}
		return out.toString();
	}

	/** Whether the first item, then the rest, fit in the remaining width up to the next break. */
	static boolean fits(int remaining, final Object[] first, final Iterator<Object[]> rest) {
		final ArrayDeque<Object[]> local = new ArrayDeque<>();
		local.push(first);
		// Once remaining drops below zero the loop exits and reports no fit. Reaching exactly 0
		// still fits.
		while (remaining >= 0) {
			if (local.isEmpty()) {
				// Everything left has been measured without overflowing, so it fits.
				if (!rest.hasNext()) return true;
				local.push(rest.next());
			}
			final Object[] item = local.pop();
			final boolean flat = (Boolean) item[1];
			final NDocument d = (NDocument) item[2];
			if (d instanceof Ptext) {
				final String s = ((Ptext) d).getChild_s().toString();
				final int nl = s.indexOf('\n');
				// In a broken context, only the characters before the first newline must fit. A
				// newline inside flat text never fits.
				if (nl >= 0) return !flat ? remaining >= nl : false;
				remaining -= s.length();
			} else if (d instanceof Pcat) {
				local.push(new Object[] {item[0], flat, ((Pcat) d).getChild_d2()});
				local.push(new Object[] {item[0], flat, ((Pcat) d).getChild_d1()});
			} else if (d instanceof Pline) {
				// A broken line ends the measured stretch, so what came before fits. A flat line
				// counts one space.
				if (!flat) return true;
				remaining--;
			} else if (d instanceof PrealLine) {
				// A realLine inside a flat item can never fit, which forces any group holding it
				// to break.
				return !flat;
			} else if (d instanceof Pnest) {
				local.push(new Object[] {item[0], flat, ((Pnest) d).getChild_d()});
			} else if (d instanceof Pbox) {
				local.push(new Object[] {item[0], flat, ((Pbox) d).getChild_d()});
			} else if (d instanceof Pgroup) {
				// Indentation is ignored here, because only the width up to the next break is
				// measured.
				local.push(new Object[] {item[0], flat, ((Pgroup) d).getChild_d()});
			}
		}
		return false;
	}
}
