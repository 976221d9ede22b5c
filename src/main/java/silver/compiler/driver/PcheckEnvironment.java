/*
 * Builds an IO action that, when run, checks the silverGen location of the build environment. The
 * action yields a list of error messages, which is empty when the location is usable. If the
 * directory does not exist yet, the check creates it.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/** The problems of a build environment: the generated-files directory must be a directory or creatable. */
public final class PcheckEnvironment {
	public static silver.core.NIO invoke(final OriginContext originCtx, final Object benv) {
		try {
			return IOPrimitive.of(() -> {
				final java.util.ArrayList<StringCatter> errors = new java.util.ArrayList<>();
				// benv is demanded only when the action runs, so a failure in it appears at run
				// time rather than when invoke is called.
				final String gen = ((silver.compiler.driver.util.NBuildEnv) Util.demand(benv)).getAnno_silver_compiler_driver_util_silverGen().toString();
				// An empty silverGen is reported as having no location at all, instead of being
				// resolved as an empty path.
				if (gen.isEmpty()) {
					errors.add(new StringCatter("No location for generated files: set SILVER_HOME or SILVER_GEN, or give --gen-location."));
				} else if (!new java.io.File(gen).isDirectory() && !new java.io.File(gen).mkdirs()) {
					errors.add(new StringCatter("Unable to create the generated files directory " + gen));
				}
				// At most one message is added, so the list has zero or one element.
				return IOPrimitive.toList(errors);
			});
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:checkEnvironment", t);
		}
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		@Override
		public final silver.core.NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcheckEnvironment.invoke(originCtx, children[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
		}

		@Override
		public final String toString() {
			return "silver:compiler:driver:checkEnvironment";
		}
	}
}
