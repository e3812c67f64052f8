package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name, as the data binding compiler would
 * generate it: it hands on to the app's mapper, com.belralio.box.DataBinderMapperImpl (which adds
 * the library adapters' mapper). The app's mapper is named rather than constructed because it
 * compiles only once every binding class it maps is in the build; until then no layout binds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.belralio.box.DataBinderMapperImpl");
  }
}
