/*
 * Binds PersonInfoActivity's avatar image, nickname and the four clickable rows to their fields.
 * Four debouncing click listeners all forward to onClick(View). The clickable views are kept so
 * that unbind() can detach their listeners. unbind() clears everything and may run only once.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * This field and the three below hold the clicked views only so that unbind() can remove their
   * listeners.
   */
  private View avatarView;

  private View nickView;

  private View phoneView;

  private View cancelView;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar image is bound without a listener. Avatar clicks come from its container row,
    // pi_ll_avatar.
    target.piAvatar = Utils.findRequiredViewAsType(source, R.id.pi_avatar, "field 'piAvatar'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.pi_ll_avatar, "field 'piLlAvatar' and method 'onClick'");
    target.piLlAvatar = Utils.castView(view, R.id.pi_ll_avatar, "field 'piLlAvatar'", LinearLayout.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick(View), which chooses an action by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    target.piNick = Utils.findRequiredViewAsType(source, R.id.pi_nick, "field 'piNick'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.pi_ll_nick, "field 'piLlNick' and method 'onClick'");
    target.piLlNick = Utils.castView(view, R.id.pi_ll_nick, "field 'piLlNick'", LinearLayout.class);
    nickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone text is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.pi_phone, "field 'piPhone' and method 'onClick'");
    target.piPhone = Utils.castView(view, R.id.pi_phone, "field 'piPhone'", AppCompatTextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pi_cancel, "field 'piCancel' and method 'onClick'");
    target.piCancel = Utils.castView(view, R.id.pi_cancel, "field 'piCancel'", AppCompatTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // The target field is null only after an earlier unbind(), so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piAvatar = null;
    target.piLlAvatar = null;
    target.piNick = null;
    target.piLlNick = null;
    target.piPhone = null;
    target.piCancel = null;

    // Uses all four saved views without null checks, so the constructor must have completed.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nickView.setOnClickListener(null);
    nickView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
