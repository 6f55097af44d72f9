/*
 * Registers the app's generated binding mapper, so layout-to-binding lookups go through one merged
 * mapper.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valvotra.roundscreen.DataBinderMapperImpl());
    }
}
