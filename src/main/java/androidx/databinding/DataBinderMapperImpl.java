package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in the libraries' mappers
 * through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added here; the library mappers come in through it.
    addMapper(new com.taltalia.app.DataBinderMapperImpl());
  }
}
