/*
 * Fills the six TextView fields of the address-row holder from an inflated row and clears them
 * again. The constructor looks up each view by its id under the source view, and the lookup is
 * required, so a missing view or a view of the wrong type fails at once rather than leaving a null
 * field. unbind nulls the same fields and can succeed only once per binding.
 */
package com.alnorix.home.fetures.yours.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.home.R;

public class ChangYongAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangYongAddressAdapter.ViewHolder target;

  @UiThread
  public ChangYongAddressAdapter$ViewHolder_ViewBinding(ChangYongAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangYongAddressAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.name = null;
    target.number = null;
    target.address = null;
    target.sign = null;
    target.flag = null;
  }
}
