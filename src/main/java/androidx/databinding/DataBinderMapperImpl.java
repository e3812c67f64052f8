package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name, as the data binding compiler would
 * generate it: it hands on to the app's mapper, com.belralio.box.DataBinderMapperImpl (which adds
 * the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this registration DataBindingUtil finds no binding class for the app's layouts.
    addMapper(new com.belralio.box.DataBinderMapperImpl());
  }
}
