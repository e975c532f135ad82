/*
 * Builds a fixed table of thirty element specs once, in the static initializer. Each spec couples
 * an AttributeConverter or FunctionDispatch with a ValueTransform or ValueFormatter, each chosen
 * by the selector byte it is constructed with. Every SwitchBackend spec is created with selector
 * 25 and false as its last argument, while ElementPair specs take just the two parts. applyOrFalse
 * is a separate helper that runs an applier on a view and never returns null.
 */
package unnamed;

public abstract class ElementSpecs {

   /**
    * These fields are final and assigned exactly once in the static block, so a new spec must be
    * assigned there too or the class will not compile.
    */
   public static final SwitchBackend spec1;
   public static final SwitchBackend spec2;
   public static final SwitchBackend spec3;
   public static final SwitchBackend spec4;
   public static final SwitchBackend spec5;
   public static final SwitchBackend spec6;
   public static final SwitchBackend spec7;
   public static final SwitchBackend spec8;
   public static final SwitchBackend spec9;
   public static final SwitchBackend spec10;
   public static final SwitchBackend spec11;
   public static final SwitchBackend spec12;
   public static final SwitchBackend spec13;
   public static final SwitchBackend spec14;
   public static final SwitchBackend spec15;
   /**
    * spec16 to spec19, spec22 to spec24 and spec28 to spec30 are ElementPair values; every other
    * spec is a SwitchBackend.
    */
   public static final ElementPair spec16;
   public static final ElementPair spec17;
   public static final ElementPair spec18;
   public static final ElementPair spec19;
   public static final SwitchBackend spec20;
   public static final SwitchBackend spec21;
   public static final ElementPair spec22;
   public static final ElementPair spec23;
   public static final ElementPair spec24;
   public static final SwitchBackend spec25;
   public static final SwitchBackend spec26;
   public static final SwitchBackend spec27;
   public static final ElementPair spec28;
   public static final ElementPair spec29;
   public static final ElementPair spec30;


   static {
      FunctionDispatch unusedDispatch = new FunctionDispatch((byte)26);
      ValueTransform unusedTransform = new ValueTransform((byte)7);
      new SwitchBackend((byte)25, unusedDispatch, unusedTransform, false);
      // No spec reads another, so the assignments could be reordered; only the selector bytes
      // paired in each constructor call set what a spec holds. If any constructor here throws,
      // class initialization fails with ExceptionInInitializerError and every later use of
      // ElementSpecs in that class loader fails as well.
      AttributeConverter converter1 = new AttributeConverter((byte)3);
      ValueTransform transform1 = new ValueTransform((byte)19);
      spec1 = new SwitchBackend((byte)25, converter1, transform1, false);
      AttributeConverter converter2 = new AttributeConverter((byte)15);
      ValueFormatter formatter2 = new ValueFormatter((byte)1);
      spec2 = new SwitchBackend((byte)25, converter2, formatter2, false);
      AttributeConverter converter3 = new AttributeConverter((byte)22);
      ValueFormatter formatter3 = new ValueFormatter((byte)3);
      spec3 = new SwitchBackend((byte)25, converter3, formatter3, false);
      AttributeConverter converter4 = new AttributeConverter((byte)24);
      ValueFormatter formatter4 = new ValueFormatter((byte)4);
      spec4 = new SwitchBackend((byte)25, converter4, formatter4, false);
      AttributeConverter converter5 = new AttributeConverter((byte)1);
      ValueTransform transform5 = new ValueTransform((byte)16);
      spec5 = new SwitchBackend((byte)25, converter5, transform5, false);
      AttributeConverter converter6 = new AttributeConverter((byte)12);
      ValueTransform transform6 = new ValueTransform((byte)27);
      spec6 = new SwitchBackend((byte)25, converter6, transform6, false);
      AttributeConverter converter7 = new AttributeConverter((byte)23);
      ValueFormatter formatter7 = new ValueFormatter((byte)5);
      spec7 = new SwitchBackend((byte)25, converter7, formatter7, false);
      AttributeConverter converter8 = new AttributeConverter((byte)25);
      ValueFormatter formatter8 = new ValueFormatter((byte)6);
      spec8 = new SwitchBackend((byte)25, converter8, formatter8, false);
      AttributeConverter converter9 = new AttributeConverter((byte)26);
      ValueTransform transform9 = new ValueTransform((byte)6);
      spec9 = new SwitchBackend((byte)25, converter9, transform9, false);
      // spec10 to spec12 use FunctionDispatch with selectors 27, 28 and 29 in place of an
      // AttributeConverter; their transforms use 8, 9 and 10.
      FunctionDispatch dispatch10 = new FunctionDispatch((byte)27);
      ValueTransform transform10 = new ValueTransform((byte)8);
      spec10 = new SwitchBackend((byte)25, dispatch10, transform10, false);
      FunctionDispatch dispatch11 = new FunctionDispatch((byte)28);
      ValueTransform transform11 = new ValueTransform((byte)9);
      spec11 = new SwitchBackend((byte)25, dispatch11, transform11, false);
      FunctionDispatch dispatch12 = new FunctionDispatch((byte)29);
      ValueTransform transform12 = new ValueTransform((byte)10);
      spec12 = new SwitchBackend((byte)25, dispatch12, transform12, false);
      // Converter selectors do not follow field order, e.g. spec13 uses 0 and spec5 uses 1, so a
      // spec's number says nothing about its converter. Each AttributeConverter selector appears
      // only once in this block, and so does each ValueTransform selector.
      AttributeConverter converter13 = new AttributeConverter((byte)0);
      ValueTransform transform13 = new ValueTransform((byte)11);
      spec13 = new SwitchBackend((byte)25, converter13, transform13, false);
      AttributeConverter converter14 = new AttributeConverter((byte)2);
      ValueTransform transform14 = new ValueTransform((byte)12);
      spec14 = new SwitchBackend((byte)25, converter14, transform14, false);
      AttributeConverter unusedConverter = new AttributeConverter((byte)4);
      ValueTransform unusedTransform2 = new ValueTransform((byte)13);
      new SwitchBackend((byte)25, unusedConverter, unusedTransform2, false);
      AttributeConverter converter15 = new AttributeConverter((byte)5);
      ValueTransform transform15 = new ValueTransform((byte)14);
      spec15 = new SwitchBackend((byte)25, converter15, transform15, false);
      // spec16 reuses the shared Alignment.DEFAULT and ColorMapper.DEFAULT instances instead of
      // building new parts, unlike every other spec.
      Alignment alignment16 = Alignment.DEFAULT;
      ColorMapper mapper16 = ColorMapper.DEFAULT;
      spec16 = new ElementPair(alignment16, mapper16);
      AttributeConverter converter17 = new AttributeConverter((byte)6);
      ValueTransform transform17 = new ValueTransform((byte)15);
      spec17 = new ElementPair(converter17, transform17);
      AttributeConverter converter18 = new AttributeConverter((byte)7);
      ValueTransform transform18 = new ValueTransform((byte)17);
      spec18 = new ElementPair(converter18, transform18);
      AttributeConverter converter19 = new AttributeConverter((byte)8);
      ValueTransform transform19 = new ValueTransform((byte)18);
      spec19 = new ElementPair(converter19, transform19);
      AttributeConverter converter20 = new AttributeConverter((byte)9);
      ValueTransform transform20 = new ValueTransform((byte)20);
      spec20 = new SwitchBackend((byte)25, converter20, transform20, false);
      AttributeConverter converter21 = new AttributeConverter((byte)10);
      ValueTransform transform21 = new ValueTransform((byte)21);
      spec21 = new SwitchBackend((byte)25, converter21, transform21, false);
      AttributeConverter converter22 = new AttributeConverter((byte)11);
      ValueTransform transform22 = new ValueTransform((byte)22);
      spec22 = new ElementPair(converter22, transform22);
      AttributeConverter converter23 = new AttributeConverter((byte)13);
      ValueTransform transform23 = new ValueTransform((byte)23);
      spec23 = new ElementPair(converter23, transform23);
      AttributeConverter converter24 = new AttributeConverter((byte)14);
      ValueTransform transform24 = new ValueTransform((byte)24);
      spec24 = new ElementPair(converter24, transform24);
      AttributeConverter converter25 = new AttributeConverter((byte)16);
      ValueTransform transform25 = new ValueTransform((byte)25);
      spec25 = new SwitchBackend((byte)25, converter25, transform25, false);
      AttributeConverter converter26 = new AttributeConverter((byte)17);
      ValueTransform transform26 = new ValueTransform((byte)26);
      spec26 = new SwitchBackend((byte)25, converter26, transform26, false);
      AttributeConverter converter27 = new AttributeConverter((byte)18);
      ValueTransform transform27 = new ValueTransform((byte)28);
      spec27 = new SwitchBackend((byte)25, converter27, transform27, false);
      AttributeConverter converter28 = new AttributeConverter((byte)19);
      ValueTransform transform28 = new ValueTransform((byte)29);
      spec28 = new ElementPair(converter28, transform28);
      AttributeConverter converter29 = new AttributeConverter((byte)20);
      // spec29 and spec30 pair converters 20 and 21 with formatters 0 and 2. Across the table the
      // formatters take selectors 0 to 6, each used once.
      ValueFormatter formatter29 = new ValueFormatter((byte)0);
      spec29 = new ElementPair(converter29, formatter29);
      AttributeConverter converter30 = new AttributeConverter((byte)21);
      ValueFormatter formatter30 = new ValueFormatter((byte)2);
      spec30 = new ElementPair(converter30, formatter30);
   }

   /**
    * Calls applier only for a non-null view and returns its result unless that is null. Both
    * fallback cases return Boolean.FALSE, so callers never see null and apply never receives a
    * null view.
    */
   public static final Object applyOrFalse(Object view, Applier applier, ApplyContext context) {
      if(view != null) {
         Object rv = applier.apply(context, view);
         if(rv != null) {
            return rv;
         }
      }
      return Boolean.FALSE;
   }
}
