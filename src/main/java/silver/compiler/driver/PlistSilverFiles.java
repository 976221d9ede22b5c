/*
 * Lists the entries of a directory and keeps only those accepted by the isValidSilverFile
 * predicate, producing an IO action that yields a list of strings. The directory listing is itself
 * an IO action. Functor IO's map applies a filtering lambda to that listing, so the filter runs on
 * the listing only when the IO action runs.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.NIO;
import silver.core.Pfilter;
import silver.core.PlistContents;

public final class PlistSilverFiles {
  public static NIO invoke(final OriginContext originCtx, final Object startDir) {
    final DecoratedNode context = TopNode.singleton;
    try {
      return (NIO)
               new Isilver_core_Functor_silver_core_IO().getMember_map()
               .invoke(originCtx, new Object[] {
                 new NodeFactory<ConsCell>() {
                  // children[0] is the listing produced by listContents. Pfilter applies
                  // isValidSilverFile's factory to each entry and keeps the entries it accepts, in
                  // the listing's order. Entries are returned as listContents gives them, with no
                  // directory prefix added here, and an empty directory gives an empty list.
                  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs){
                    // Keep only the directory entries that are Silver source files
                    return Pfilter.invoke(originCtx, PisValidSilverFile.factory, new Thunk<Object>(new Thunk.Evaluable<Object>(){
                    public final Object eval(){{
                        return Util.demandIndex(children,0);
                      }
                    }
                    }));
                  }

          // Lambda type [String] -> [String]: the raw listing goes in and the filtered listing
          // comes out.
          public final TypeRep getType() {
            return
              new AppTypeRep(
                new AppTypeRep(
                    new FunctionTypeRep(1, new String[0]),
                new AppTypeRep(
                    new BaseTypeRep("[]"),
                new BaseTypeRep("String"))),
              new AppTypeRep(
                  new BaseTypeRep("[]"),
              new BaseTypeRep("String")));
          }
          public final String toString() {
            return "lambda at silver:compiler:driver:CompileGrammar.sv:76:4";
          }
        },
                  new PlistContents(false, startDir)
               }, null);
    } catch (Throwable t) {
      // Failures while the IO value is built are rethrown with the function's qualified name
      // attached.
      throw new TraceException(
          "Error while evaluating function " + "silver:compiler:driver:listSilverFiles", t);
    }
  }

  public static final NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends NodeFactory<NIO> {
    public final NIO invoke(
        final OriginContext originCtx,
        final Object[] children,
        final Object[] namedNotApplicable) {
      // Only children[0], the starting directory, is used.
      return PlistSilverFiles.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      return
        new AppTypeRep(
          new AppTypeRep(
              new FunctionTypeRep(1, new String[0]),
          new BaseTypeRep("String")),
        new AppTypeRep(
            new BaseTypeRep("silver:core:IO"),
        new AppTypeRep(
            new BaseTypeRep("[]"),
        new BaseTypeRep("String"))));
    }
    public final String toString() {
      return "silver:compiler:driver:listSilverFiles";
    }
  }
}
