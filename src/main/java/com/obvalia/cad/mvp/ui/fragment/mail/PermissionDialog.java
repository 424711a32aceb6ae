/*
 * A popup attached to a tapped member that offers role actions. The constructor stores the
 * operation flags and the member. onCreate, which the popup library runs when it builds the
 * content, hides the buttons the flags forbid, labels the admin button from the member's admin
 * state and forwards each tap to the ClickListener. The listener must be set before onCreate for
 * any button to respond.
 */
package com.obvalia.cad.mvp.ui.fragment.mail;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.bean.mail.MailBean;

public class PermissionDialog extends AttachPopupView {
    PeopleRoleBean peopleRoleBean;
    MailBean mailBean;
    ClickListener listener;
    /**
     * With this constructor both beans stay null, so onCreate keeps the layout's own visibility
     * and labels and wires no clicks.
     */
    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    public PermissionDialog(@NonNull Context context, PeopleRoleBean peopleRoleBean, MailBean mailBean) {
        super(context);
        this.peopleRoleBean = peopleRoleBean;
        this.mailBean = mailBean;
    }

    public ClickListener getListener() {
        return listener;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvSuperAdmin = findViewById(R.id.tvSuperAdmin);
        AppCompatTextView tvSelf = findViewById(R.id.tvSelf);
        AppCompatTextView tvOnlyThs = findViewById(R.id.tvOnlyThs);
        AppCompatTextView tvLookAll = findViewById(R.id.tvLookAll);
        AppCompatTextView tvDelete = findViewById(R.id.tvDelete);
        // Each button shows only when peopleRoleBean allows the signed-in user that action.
        if (peopleRoleBean != null && mailBean != null) {
            tvSuperAdmin.setVisibility(peopleRoleBean.getSet_user_as_admin() ? View.VISIBLE : View.GONE);
            tvSelf.setVisibility(peopleRoleBean.getView_project_own() ? View.VISIBLE : View.GONE);
            tvOnlyThs.setVisibility(peopleRoleBean.getView_project_same() ? View.VISIBLE : View.GONE);
            tvLookAll.setVisibility(peopleRoleBean.getView_project_all() ? View.VISIBLE : View.GONE);
            tvDelete.setVisibility(peopleRoleBean.getDelete_user() ? View.VISIBLE : View.GONE);
            // The label names the opposite of the current state, matching the set-or-revoke choice
            // that the fragment makes from the same isIs_admin flag.
            if (mailBean.isIs_admin()) {
                tvSuperAdmin.setText("取消超级管理员");
            } else {
                tvSuperAdmin.setText("升级超级管理员");
            }
            // Clicks are wired only if a listener exists at this moment; setting one later does
            // not change a popup that has already been created.
            if (listener != null) {
                tvSuperAdmin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped TextView itself is passed, so the receiver can branch on its
                        // id.
                        listener.click(tvSuperAdmin);
                    }
                });
                tvSelf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.click(tvSelf);
                    }
                });
                tvOnlyThs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.click(tvOnlyThs);
                    }
                });
                tvLookAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.click(tvLookAll);
                    }
                });
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.click(tvDelete);
                    }
                });
            }

        }

    }

    @Override
    protected int getImplLayoutId() {
        // team_popup must contain all five ids that onCreate looks up.
        return R.layout.team_popup;
    }

    /**
     * Receives the tapped button view; the fragment compares its id with the five button ids.
     */
    public interface ClickListener{
        void click(View view);
    }
}
