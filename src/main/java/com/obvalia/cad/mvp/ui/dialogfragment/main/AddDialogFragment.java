package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.text.InputFilter;
import android.view.View;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.DialogRenameBinding;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.PlainDialogFragment;

/**
 * Asks for one name (a new project, book, building...): a title, an input with a hint and at most
 * max characters. "确定" hands the text, as typed, to the listener and closes; the caller checks it.
 */
public class AddDialogFragment extends PlainDialogFragment {

    private String title;
    private String hint;
    private int max;
    private OnClickListener<String> onClickListener;

    public void setData(String title, String hint, int max) {
        this.title = title;
        this.hint = hint;
        this.max = max;
    }

    public void setOnClickListener(OnClickListener<String> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    protected void initView() {
        DialogRenameBinding binding = DialogRenameBinding.bind(mView);
        binding.tvTitle.setText(title);
        binding.drName.setHint(hint);
        if (max > 0) {
            binding.drName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        }
        binding.tvBook.setVisibility(View.GONE);
        button(binding.drCancel, "取消", null);
        button(binding.drSure, "确定", () -> {
            if (onClickListener != null) {
                onClickListener.onclick(binding.drName.getText() == null ? "" : binding.drName.getText().toString());
            }
        });
    }
}
