package androidx.databinding;

/**
 * The app module's merged mapper: its own layouts and, through collectDependencies, those of the
 * modules it uses. DataBindingUtil loads it by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.peldevio.slwkt.DataBinderMapperImpl());
    }
}
