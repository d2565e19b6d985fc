package androidx.databinding;

/**
 * What the data-binding compiler writes: the mapper DataBindingUtil instantiates, merging the
 * app's mapper (which collects those of its libraries).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.oblevia.app.DataBinderMapperImpl());
    }
}
