package androidx.databinding;

/**
 * Generated-style: the mapper DataBindingUtil uses, merging the mapper of each module (here only the app's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app module's mapper is added, so only the app's layouts resolve through this
        // mapper.
        addMapper(new com.telsavan.hidepoem.DataBinderMapperImpl());
    }
}
