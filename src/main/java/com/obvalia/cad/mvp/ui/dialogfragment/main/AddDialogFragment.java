package com.obvalia.cad.mvp.ui.dialogfragment.main;

import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obvalia.cad.R;
import com.obvalia.cad.databinding.DialogRenameBinding;
import com.obvalia.cad.interfaces.OnClickListener;
import com.obvalia.cad.mvp.base.BaseDialogFragment;
import com.obvalia.cad.mvp.base.IBaseModel;
import com.obvalia.cad.mvp.base.IBasePresenter;

/**
 * Asks for one name (a new project, book, building...): a title, an input with a hint and at most
 * max characters. "确定" hands the text, as typed, to the listener and closes; the caller checks it.
 */
public class AddDialogFragment extends BaseDialogFragment {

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
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public IBaseModel createModel() {
        return null;
    }

    @Override
    public Object createView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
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
        binding.drCancel.setText("取消");
        binding.drSure.setText("确定");
        binding.drCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.drSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.drName.getText() == null ? "" : binding.drName.getText().toString();
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onclick(text);
                }
            }
        });
    }
}
