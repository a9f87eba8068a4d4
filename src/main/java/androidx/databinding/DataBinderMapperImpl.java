package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, which the data-binding compiler writes for an
 * app: it holds the app's mapper (and, through it, the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.talvora.gallery.DataBinderMapperImpl());
    }
}
