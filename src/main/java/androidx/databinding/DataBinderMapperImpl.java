package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the TV app's mapper and the com.lib mapper, each with the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new peldavan.shudder.DataBinderMapperImpl());
    addMapper(new com.lib.DataBinderMapperImpl());
  }
}
