/*
 * Connects PersonalEditionActivity to its layout. The constructor looks up each required view
 * under source and stores it in the activity's field. For clickable views it also sets a
 * DebouncingOnClickListener that forwards the tapped view to target.onClick, which switches on the
 * view id. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set, or the required lookups throw. unbind reverses this once: it nulls the
 * activity fields, detaches every listener and drops the kept views. A second call throws
 * IllegalStateException.
 */
package com.obvalia.cad.mvp.ui.activity.finance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalia.cad.R;
import com.obvalia.cad.custom.NiceImageView;

public class PersonalEditionActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null here marks the binding as already cleared.
     */
    private PersonalEditionActivity target;

    /**
     * Each of these fields keeps one clickable view so unbind can detach its listener.
     * view7f0a0821 holds pe_name, which has no field in the activity.
     */
    private View view7f0a0818;
    private View view7f0a0826;
    private View view7f0a0819;
    private View view7f0a0820;
    private View view7f0a081c;
    private View view7f0a0823;
    private View view7f0a081e;
    private View view7f0a081a;
    private View view7f0a081f;
    private View view7f0a0825;
    private View view7f0a0821;

    public PersonalEditionActivity_ViewBinding(PersonalEditionActivity target) {
        // Using the decor view as source lets every id lookup search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalEditionActivity_ViewBinding(final PersonalEditionActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error that the lookup raises when the view is
        // missing or has another type.
        view = Utils.findRequiredView(source, R.id.pe_back, "field 'peBack' and method 'onClick'");
        target.peBack = Utils.castView(view, R.id.pe_back, "field 'peBack'", AppCompatImageView.class);
        view7f0a0818 = view;
        // The debouncing listener ignores a click that follows another debounced click before the
        // main thread has run again, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views get a typed lookup with no listener and no kept reference.
        target.peAvatar = Utils.findRequiredViewAsType(source, R.id.pe_avatar, "field 'peAvatar'", NiceImageView.class);
        target.peDate = Utils.findRequiredViewAsType(source, R.id.pe_date, "field 'peDate'", AppCompatTextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", AppCompatTextView.class);
        // peVip gets its listener even when the activity hides it. onClick handles it together
        // with pe_buy.
        view = Utils.findRequiredView(source, R.id.pe_vip, "field 'peVip' and method 'onClick'");
        target.peVip = Utils.castView(view, R.id.pe_vip, "field 'peVip'", AppCompatTextView.class);
        view7f0a0826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.peLl = Utils.findRequiredViewAsType(source, R.id.pe_ll, "field 'peLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pe_buy, "field 'peBuy' and method 'onClick'");
        target.peBuy = Utils.castView(view, R.id.pe_buy, "field 'peBuy'", AppCompatTextView.class);
        view7f0a0819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // peNum and peRecycler are only filled by the activity's getData, so they need no click
        // handling.
        target.peNum = Utils.findRequiredViewAsType(source, R.id.pe_num, "field 'peNum'", AppCompatTextView.class);
        target.peRecycler = Utils.findRequiredViewAsType(source, R.id.pe_recycler, "field 'peRecycler'", RecyclerView.class);
        // The activity toggles peMore's visibility by member count, but the listener is attached
        // either way.
        view = Utils.findRequiredView(source, R.id.pe_more, "field 'peMore' and method 'onClick'");
        target.peMore = Utils.castView(view, R.id.pe_more, "field 'peMore'", AppCompatTextView.class);
        view7f0a0820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The limit and project rows reach checkIdentity through onClick, with types 1 and 2.
        view = Utils.findRequiredView(source, R.id.pe_limit, "field 'peLimit' and method 'onClick'");
        target.peLimit = Utils.castView(view, R.id.pe_limit, "field 'peLimit'", LinearLayout.class);
        view7f0a081c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pe_project, "field 'peProject' and method 'onClick'");
        target.peProject = Utils.castView(view, R.id.pe_project, "field 'peProject'", LinearLayout.class);
        view7f0a0823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pe_log, "field 'peLog' and method 'onClick'");
        target.peLog = Utils.castView(view, R.id.pe_log, "field 'peLog'", LinearLayout.class);
        view7f0a081e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // pe_custom is wired like the others and forwards its id to the same onClick.
        view = Utils.findRequiredView(source, R.id.pe_custom, "field 'peCustom' and method 'onClick'");
        target.peCustom = Utils.castView(view, R.id.pe_custom, "field 'peCustom'", LinearLayout.class);
        view7f0a081a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pe_logout, "field 'peLogout' and method 'onClick'");
        target.peLogout = Utils.castView(view, R.id.pe_logout, "field 'peLogout'", LinearLayout.class);
        view7f0a081f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // pe_switch forwards to onClick, which starts MainActivity and finishes the other
        // activities.
        view = Utils.findRequiredView(source, R.id.pe_switch, "field 'peSwitch' and method 'onClick'");
        target.peSwitch = Utils.castView(view, R.id.pe_switch, "field 'peSwitch'", AppCompatTextView.class);
        view7f0a0825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // pe_name has a click handler and no field, so its view is found and kept without a cast.
        view = Utils.findRequiredView(source, R.id.pe_name, "method 'onClick'");
        view7f0a0821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and nulled before anything is cleared, so a second unbind fails at the
        // check instead of clearing fields again.
        PersonalEditionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any use of these fields by the activity meets null.
        target.peBack = null;
        target.peAvatar = null;
        target.peDate = null;
        target.tvNickName = null;
        target.peVip = null;
        target.peLl = null;
        target.peBuy = null;
        target.peNum = null;
        target.peRecycler = null;
        target.peMore = null;
        target.peLimit = null;
        target.peProject = null;
        target.peLog = null;
        target.peCustom = null;
        target.peLogout = null;
        target.peSwitch = null;

        // Listeners are removed before the kept views are dropped, because each listener holds the
        // activity as target.
        view7f0a0818.setOnClickListener(null);
        view7f0a0818 = null;
        view7f0a0826.setOnClickListener(null);
        view7f0a0826 = null;
        view7f0a0819.setOnClickListener(null);
        view7f0a0819 = null;
        view7f0a0820.setOnClickListener(null);
        view7f0a0820 = null;
        view7f0a081c.setOnClickListener(null);
        view7f0a081c = null;
        view7f0a0823.setOnClickListener(null);
        view7f0a0823 = null;
        view7f0a081e.setOnClickListener(null);
        view7f0a081e = null;
        view7f0a081a.setOnClickListener(null);
        view7f0a081a = null;
        view7f0a081f.setOnClickListener(null);
        view7f0a081f = null;
        view7f0a0825.setOnClickListener(null);
        view7f0a0825 = null;
        view7f0a0821.setOnClickListener(null);
        view7f0a0821 = null;
    }
}
