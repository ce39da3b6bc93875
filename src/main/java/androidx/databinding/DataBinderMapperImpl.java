package androidx.databinding;

/**
 * The app-wide mapper that the data binding compiler normally generates: DataBindingUtil instantiates
 * androidx.databinding.DataBinderMapperImpl, which merges the app's own mapper (and, through its
 * collectDependencies(), the libraries' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app's own mapper is added, so layouts under com.telrezo.smsglobal resolve through
     * it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.telrezo.smsglobal.DataBinderMapperImpl());
    }
}
