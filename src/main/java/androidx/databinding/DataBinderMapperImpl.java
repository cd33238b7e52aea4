/*
 * Registers the app's own mapper, so lookups through this merged mapper reach the bindings for the
 * app's layouts.
 */
package androidx.databinding;

/** The mapper that DataBindingUtil creates by name: the app's own layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solvevio.buytoinvestment.DataBinderMapperImpl());
  }
}
