/*
 * Turns text and a file name into a parse result. invoke primes a one-token lookahead, asks
 * Parser.ast for a single AST, and then requires end of input. Parser keeps one scanning cursor
 * (pos, line, col), a description of the token ahead, the end of the last consumed token, and a
 * list of every terminal consumed. next fills the lookahead, take consumes it and rescans, and
 * mark and origin pair a token start with the last consumed end to span a node. Any SyntaxError
 * ends the parse and becomes a failed result that still lists the terminals consumed so far.
 */
package silver.reflect;

import common.StringCatter;

import silver.core.NLocation;
import silver.core.NParseResult;
import silver.reflect.concretesyntax.*;

/**
 * The parser of the textual AST form that serialize writes (a hand-written recursive descent):
 * qualified names applied to arguments, lists, string/integer/float/boolean literals, named
 * arguments name=value and terminal(QName, String, AST). It builds the AST_c concrete tree; its
 * terminals carry their Locations and its nodes their places as parsed origins. A number that does
 * not convert is a syntax error.
 */
public final class PastParser {

	public static NParseResult invoke(final common.OriginContext originCtx, final Object c_text, final Object c_fileName) {
		try {
			final Parser p = new Parser(common.Util.<StringCatter>demand(c_text).toString(), common.Util.<StringCatter>demand(c_fileName).toString());
			final NAST_c tree;
			try {
				// This must run before ast, because ast chooses its case from the kind of the
				// token ahead.
				p.next();
				tree = p.ast();
				// Text left after one complete AST is an error; for example, "f() g()" fails when
				// it reaches g.
				p.expectEnd();
			} catch (final SyntaxError e) {
				// The failed result carries the error message, the error's location, and every
				// terminal consumed before the error.
				return new silver.core.PparseFailed(false, new silver.core.PsyntaxError(false, new StringCatter(e.getMessage()), e.location, common.ConsCell.nil, common.ConsCell.nil), p.terminals());
			}
			return new silver.core.PparseSucceeded(false, tree, p.terminals());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:astParser", t);
		}
	}

	/** The text of a string literal lexeme: quotes removed and escapes undone. */
	public static StringCatter unescape(final StringCatter lexeme) {
		// The loop runs from index 1 to length - 2, which skips the enclosing quotes. After a
		// backslash, n, t and r become newline, tab and carriage return, and any other character
		// is kept as it is, so \" gives " and \\ gives \. A backslash just before the closing
		// quote has no character after it, so it is kept literally.
		final String s = lexeme.toString();
		final StringBuilder b = new StringBuilder();
		for (int i = 1; i < s.length() - 1; i++) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length() - 1) {
				c = s.charAt(++i);
				switch (c) {
					case 'n': c = '\n'; break;
					case 't': c = '\t'; break;
					case 'r': c = '\r'; break;
					default: break;
				}
			}
			b.append(c);
		}
		return new StringCatter(b.toString());
	}

	static final class SyntaxError extends Exception {
		/**
		 * The span that the failed parse result reports for this error.
		 */
		final NLocation location;

		SyntaxError(final String message, final NLocation location) {
			super(message);
			this.location = location;
		}
	}

	static final class Parser {
		final String text;
		final String fileName;
		/**
		 * The scan cursor: line starts at 1, and col starts at 0 and returns to 0 after each
		 * newline.
		 */
		int pos = 0;
		int line = 1;
		int col = 0;
		// The token ahead: its kind, lexeme and location.
		String kind;
		String lexeme;
		NLocation loc;
		int tokPos, tokLine, tokCol;
		// Where the last taken token ends.
		int endPos, endLine, endCol;
		/**
		 * Every terminal consumed by take, in order; terminals returns them even after a failed
		 * parse.
		 */
		final java.util.List<common.Terminal> taken = new java.util.ArrayList<>();

		Parser(final String text, final String fileName) {
			this.text = text;
			this.fileName = fileName;
		}

		private void advance() {
			// Every move of pos goes through this method, so line and col stay in step with it.
			// The caller must ensure pos is below the text length.
			if (text.charAt(pos) == '\n') {
				line++;
				col = 0;
			} else {
				col++;
			}
			pos++;
		}

		/** Scans the next token into kind/lexeme/loc. */
		void next() throws SyntaxError {
			// Whitespace is skipped first, so start, startLine and startCol mark the token's first
			// character.
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
				advance();
			}
			final int start = pos, startLine = line, startCol = col;
			if (pos >= text.length()) {
				// At the end of input, the lexeme is empty and the location has zero width.
				kind = "end of input";
			} else {
				final char c = text.charAt(pos);
				if (c == '"') {
					advance();
					while (pos < text.length() && text.charAt(pos) != '"') {
						// A backslash consumes the next character as well, so an escaped quote
						// does not end the string.
						if (text.charAt(pos) == '\\' && pos + 1 < text.length()) {
							advance();
						}
						advance();
					}
					if (pos >= text.length()) {
						// The error's location runs from the opening quote to the end of the text.
						throw new SyntaxError(where(startLine, startCol) + ": unterminated string", location(start, startLine, startCol));
					}
					advance();
					kind = "String_t";
				} else if (Character.isDigit(c) || (c == '-' && pos + 1 < text.length() && Character.isDigit(text.charAt(pos + 1)))) {
					boolean isFloat = false;
					advance();
					while (pos < text.length()) {
						final char d = text.charAt(pos);
						// A dot, e or E makes the number a Float_t, and a sign counts as part of
						// it only right after e or E. For example, "1.5e-3" scans as one Float_t,
						// while "3-4" stops before the minus sign.
						if (d == '.' || d == 'e' || d == 'E' || ((d == '-' || d == '+') && (text.charAt(pos - 1) == 'e' || text.charAt(pos - 1) == 'E'))) {
							isFloat = true;
						} else if (!Character.isDigit(d)) {
							break;
						}
						advance();
					}
					kind = isFloat ? "Float_t" : "Int_t";
					try {
						if (isFloat) {
							// The value is only used to validate the lexeme here. "1.2.3" and "1e"
							// scan as one token but fail this check, and so does an integer too
							// large for Integer, such as "99999999999"; all of these report a
							// malformed number.
							Float.valueOf(text.substring(start, pos));
						} else {
							Integer.valueOf(text.substring(start, pos));
						}
					} catch (final NumberFormatException e) {
						throw new SyntaxError(where(startLine, startCol) + ": malformed number '" + text.substring(start, pos) + "'", location(start, startLine, startCol));
					}
				} else if (Character.isLetter(c) || c == '_') {
					// A colon joins a name only when a letter or underscore follows it, so "a:b"
					// is one QName_t, while in "a:" the name stops at a and the colon is then
					// rejected as an unexpected character.
					while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_' || (text.charAt(pos) == ':' && pos + 1 < text.length() && (Character.isLetter(text.charAt(pos + 1)) || text.charAt(pos + 1) == '_')))) {
						advance();
					}
					final String word = text.substring(start, pos);
					kind = word.equals("true") ? "True_kwd" : word.equals("false") ? "False_kwd" : word.equals("terminal") ? "Terminal_kwd" : "QName_t";
				} else if ("()[],=".indexOf(c) >= 0) {
					advance();
					// A punctuation token's kind is its character, which is the string that take
					// compares against.
					kind = String.valueOf(c);
				} else {
					throw new SyntaxError(where(startLine, startCol) + ": unexpected character '" + c + "'", location(start, startLine, startCol));
				}
			}
			lexeme = text.substring(start, pos);
			// The location runs from the token's start to the cursor, which now sits just after
			// the token.
			loc = location(start, startLine, startCol);
			tokPos = start;
			tokLine = startLine;
			tokCol = startCol;
		}

		/** Where the token ahead starts: the start of a node's text. */
		int[] mark() {
			// Records where the token ahead starts; origin pairs this with the end of whatever is
			// taken afterwards.
			return new int[] {tokPos, tokLine, tokCol};
		}

		/** A parsed origin spanning from the mark to the end of the last taken token (empty if none was taken). */
		silver.core.NOriginInfo origin(final int[] m) {
			// The span is empty when nothing has been taken since the mark and endPos lies before
			// the mark. Then the span has zero width at the mark. For example, in "f( )" the '('
			// ends at 2 and the ')' starts at 3, so the empty argument list gets a zero-width span
			// at 3.
			final boolean empty = endPos < m[0];
			return new silver.core.PparsedOriginInfo(new silver.core.Ploc(new StringCatter(fileName), Integer.valueOf(m[1]), Integer.valueOf(m[2]), Integer.valueOf(empty ? m[1] : endLine), Integer.valueOf(empty ? m[2] : endCol), Integer.valueOf(m[0]), Integer.valueOf(empty ? m[0] : endPos)));
		}

		private NLocation location(final int start, final int startLine, final int startCol) {
			// This is called right after a token is scanned, or at an error point, so the current
			// cursor is the end of the span.
			return new silver.core.Ploc(new StringCatter(fileName), Integer.valueOf(startLine), Integer.valueOf(startCol), Integer.valueOf(line), Integer.valueOf(col), Integer.valueOf(start), Integer.valueOf(pos));
		}

		private String where(final int l, final int c) {
			return fileName + ":" + l + ":" + c;
		}

		private SyntaxError unexpected(final String expected) {
			// Reports the position of the token ahead, and quotes its lexeme unless the input has
			// ended.
			return new SyntaxError("Syntax error at " + where(tokLine, tokCol) + ": expected " + expected + ", but found " + (kind.equals("end of input") ? kind : "'" + lexeme + "'"), loc);
		}

		/** Consumes a token of the given kind and returns it as a terminal. */
		private common.Terminal take(final String k) throws SyntaxError {
			if (!kind.equals(k)) {
				// Single-character kinds are quoted in the message, so a missing parenthesis reads
				// "expected ')'".
				throw unexpected(k.length() == 1 ? "'" + k + "'" : k);
			}
			final StringCatter l = new StringCatter(lexeme);
			final NLocation at = loc;
			final common.Terminal t;
			switch (k) {
				case "(": t = new TLParen_t(l, at); break;
				case ")": t = new TRParen_t(l, at); break;
				case "[": t = new TLBracket_t(l, at); break;
				case "]": t = new TRBracket_t(l, at); break;
				case ",": t = new TComma_t(l, at); break;
				case "=": t = new TEqual_t(l, at); break;
				case "String_t": t = new TString_t(l, at); break;
				case "Int_t": t = new TInt_t(l, at); break;
				case "Float_t": t = new TFloat_t(l, at); break;
				case "True_kwd": t = new TTrue_kwd(l, at); break;
				case "False_kwd": t = new TFalse_kwd(l, at); break;
				case "Terminal_kwd": t = new TTerminal_kwd(l, at); break;
				default: t = new TQName_t(l, at); break;
			}
			taken.add(t);
			// The end of the consumed token is recorded before next moves the cursor past
			// whitespace and the following token; origin relies on this value.
			endPos = pos;
			endLine = line;
			endCol = col;
			next();
			return t;
		}

		/** The terminals taken so far, in order. */
		common.ConsCell terminals() {
			common.ConsCell l = common.ConsCell.nil;
			// The list is built from the last terminal backwards, so the cons list keeps the order
			// in which terminals were consumed.
			for (int i = taken.size() - 1; i >= 0; i--) {
				l = new common.ConsCell(taken.get(i), l);
			}
			return l;
		}

		void expectEnd() throws SyntaxError {
			if (!kind.equals("end of input")) {
				throw unexpected("end of input");
			}
		}

		NAST_c ast() throws SyntaxError {
			// The mark is taken before anything is consumed, so the node's span starts at its
			// first token.
			final int[] m = mark();
			switch (kind) {
				case "QName_t": {
					final Object name = take("QName_t");
					final Object lp = take("(");
					final Object args = args(")");
					final Object rp = take(")");
					return new PnonterminalAST_c(origin(m), name, lp, args, rp);
				}
				case "Terminal_kwd": {
					final Object kwd = take("Terminal_kwd");
					final Object lp = take("(");
					final Object name = take("QName_t");
					final Object c1 = take(",");
					final Object lexemeT = take("String_t");
					final Object c2 = take(",");
					// The location argument can be any AST, parsed recursively.
					final Object location = ast();
					final Object rp = take(")");
					return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(origin(m), kwd, lp, name, c1, lexemeT, c2, location, rp);
				}
				case "[": {
					final Object lb = take("[");
					final Object args = args("]");
					final Object rb = take("]");
					return new PlistAST_c(origin(m), lb, args, rb);
				}
				// Java evaluates arguments left to right, so loc is read for the literal's own
				// token before take scans the next token and replaces loc.
				case "String_t": return new PstringAST_c(new silver.core.PparsedOriginInfo(loc), take("String_t"));
				case "Int_t": return new PintegerAST_c(new silver.core.PparsedOriginInfo(loc), take("Int_t"));
				case "Float_t": return new PfloatAST_c(new silver.core.PparsedOriginInfo(loc), take("Float_t"));
				case "True_kwd": return new PtrueAST_c(new silver.core.PparsedOriginInfo(loc), take("True_kwd"));
				case "False_kwd": return new PfalseAST_c(new silver.core.PparsedOriginInfo(loc), take("False_kwd"));
				// Any other token ahead, including a closing bracket or the end of input, cannot
				// start an AST.
				default: throw unexpected("an AST");
			}
		}

		/** Comma-separated arguments up to (not including) the closing token. */
		NArgs_c args(final String close) throws SyntaxError {
			final int[] m = mark();
			// When the closing token is already ahead, the result is an empty argument list.
			// Because the check also runs after a comma, a trailing comma as in [1,] ends in an
			// empty tail.
			if (kind.equals(close)) {
				return new PnilArgs_c(origin(m));
			}
			final NArg_c h = arg();
			if (!kind.equals(",")) {
				return new PoneArgs_c(origin(m), h);
			}
			final Object comma = take(",");
			// Recursion builds a right-nested list: [1,2] becomes cons(1, ',', one(2)).
			final NArgs_c t = args(close);
			return new PconsArgs_c(origin(m), h, comma, t);
		}

		NArg_c arg() throws SyntaxError {
			final int[] m = mark();
			if (kind.equals("QName_t")) {
				// name=value, or a nonterminal AST: the token after the name decides.
				final int savePos = pos, saveLine = line, saveCol = col;
				final String saveLexeme = lexeme;
				final NLocation saveLoc = loc;
				final int saveTokPos = tokPos, saveTokLine = tokLine, saveTokCol = tokCol;
				next();
				final boolean named = kind.equals("=");
				pos = savePos; line = saveLine; col = saveCol;
				// kind is reset to QName_t directly, because that was the only kind that could
				// have been ahead when this branch was entered.
				kind = "QName_t"; lexeme = saveLexeme; loc = saveLoc; tokPos = saveTokPos; tokLine = saveTokLine; tokCol = saveTokCol;
				if (named) {
					final Object n = take("QName_t");
					final Object eq = take("=");
					final NAST_c v = ast();
					return new PnamedArg_c(origin(m), n, eq, v);
				}
			}
			// A name not followed by '=', and any other token, is parsed as a positional AST
			// argument.
			final NAST_c v = ast();
			return new PpositionalArg_c(origin(m), v);
		}
	}
}
