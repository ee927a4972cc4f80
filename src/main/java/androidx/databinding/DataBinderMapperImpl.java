package androidx.databinding;

/**
 * What the databinding compiler generates per app: the root mapper that DataBindingUtil creates.
 * It hands each layout to the base library's mapper (LayoutBinderMapper) and the components
 * library's (com.wellatra.components.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new unnamed.LayoutBinderMapper());
        addMapper(new com.wellatra.components.DataBinderMapperImpl());
    }
}
