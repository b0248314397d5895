package androidx.databinding;

/**
 * What the data-binding compiler generates in an app: DataBindingUtil builds it, and it hands on
 * to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralmevia.videoplayerhd4k.DataBinderMapperImpl());
    }
}
