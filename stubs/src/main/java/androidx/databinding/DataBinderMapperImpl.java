// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates (DataBindingUtil creates it): it hands each layout to the app's own mapper, the class
// com.drasavel.crm.abker.DataBinderMapperImpl, which MergedDataBinderMapper loads by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.drasavel.crm.abker");
    }
}
