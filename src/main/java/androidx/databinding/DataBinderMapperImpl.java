package androidx.databinding;

/**
 * What the databinding compiler generates per app: the root mapper that DataBindingUtil creates.
 * It hands each layout to the base library's mapper (LayoutBinderMapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new unnamed.LayoutBinderMapper());
    }
}
