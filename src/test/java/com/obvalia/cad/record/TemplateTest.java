package com.obvalia.cad.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalia.cad.R;
import com.obvalia.cad.mvp.ui.activity.team.WaterManageActivity;
import com.obvalia.cad.mvp.ui.activity.team.WaterModeAddActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.WatermarkApi;

/** J18 and J17: creating a watermark template, listing it in the camera and the manage screen, deleting it. */
public class TemplateTest extends RecordTestBase {

    /** The camera's "新建水印" screen, once the team's answer allows adding. */
    private WaterModeAddActivity openAdd() throws Exception {
        openCamera();
        await("may add", () -> {
            try {
                return (Boolean) cameraField("waterAdd");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        camera.getView().findViewById(R.id.fg_record_add).performClick();
        return next(main, WaterModeAddActivity.class);
    }

    @Test
    public void createdTemplateIsListedAndDeletingRemovesIt() throws Exception {
        WaterModeAddActivity add = openAdd();
        ((EditText) add.findViewById(R.id.etTemplateName)).setText("一号楼主体");
        // The team has no project yet: the project field offers to add one.
        add.findViewById(R.id.etProjectName).performClick();
        await("add-project dialog", () -> add.getSupportFragmentManager().findFragmentByTag("AddDialogFragment") != null);
        Dialog dialog = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("AddDialogFragment")).getDialog();
        ((EditText) dialog.findViewById(R.id.dr_name)).setText("滨江花园");
        dialog.findViewById(R.id.dr_sure).performClick();
        await("project added", () -> "添加成功".equals(toastText()));
        ((EditText) add.findViewById(R.id.etBuildCompany)).setText("中建三局");
        ((EditText) add.findViewById(R.id.etCompany)).setText("华东建设");
        add.findViewById(R.id.linearPublish).performClick();
        await("published", add::isFinishing);

        camera.getView().findViewById(R.id.fg_record_water).performClick();
        RecyclerView templates = camera.getView().findViewById(R.id.recyclerView);
        await("in the camera's list", () -> texts(templates).contains("一号楼主体"));

        allowClick();
        camera.getView().findViewById(R.id.fg_record_manage).performClick();
        WaterManageActivity manage = next(main, WaterManageActivity.class);
        RecyclerView managed = manage.findViewById(R.id.wm_recycler);
        await("in the manage list", () -> texts(managed).contains("一号楼主体"));
        row(managed, "一号楼主体").findViewById(R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("deleted", () -> "删除成功".equals(toastText()));

        assertFalse(texts(managed).contains("一号楼主体"));
        await("gone from the camera's list", () -> !cameraTemplates().contains("一号楼主体"));
        synchronized (server.store) {
            for (WatermarkApi.Template t : server.store.watermarkTemplates.values()) {
                assertFalse(t.title.equals("一号楼主体"));
            }
        }
    }

    @Test
    public void templateWithoutNameIsRefused() throws Exception {
        WaterModeAddActivity add = openAdd();
        ((EditText) add.findViewById(R.id.etBuildCompany)).setText("中建三局");
        add.findViewById(R.id.linearPublish).performClick();
        await("refused", () -> "请输入模板名称".equals(toastText()));
        assertFalse(add.isFinishing());
        synchronized (server.store) {
            for (WatermarkApi.Template t : server.store.watermarkTemplates.values()) {
                assertTrue(t.isDefault);
            }
        }
    }
}
