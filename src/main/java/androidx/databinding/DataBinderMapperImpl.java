package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (the runtime leaves it out): DataBindingUtil instantiates it.
 * It merges the app's mapper, which pulls in the mapper of databinding-adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gardenor.ccgsocle.DataBinderMapperImpl());
    }
}
