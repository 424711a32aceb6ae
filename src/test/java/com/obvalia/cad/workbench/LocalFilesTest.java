package com.obvalia.cad.workbench;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.obvalia.cad.R;
import com.obvalia.cad.common.Constant;
import com.obvalia.cad.mvp.ui.activity.cloud.CloudDiskActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** The local files: what was downloaded into Constant.WORK is listed and can be deleted. */
public class LocalFilesTest extends WorkbenchTestBase {

    @Test
    public void downloadedFileIsListedAndDeleted() throws Exception {
        setUpTeam();
        login(MOBILE);
        File file = new File(Constant.WORK, "实名制工人_导出.csv");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("姓名,身份证号\n".getBytes("UTF-8"));
        }

        tap(main.findViewById(R.id.fg_workbench_local));
        CloudDiskActivity local = next(main, CloudDiskActivity.class);
        View list = local.findViewById(R.id.fg_local_recycler);
        await("file listed", () -> row(list, "实名制工人_导出.csv") != null);

        // A long press enters selection mode; the file is ticked, then deleted.
        row(list, "实名制工人_导出.csv").performLongClick();
        await("selection mode", () -> local.findViewById(R.id.fg_local_del).getVisibility() == View.VISIBLE);
        View check = row(list, "实名制工人_导出.csv").findViewById(R.id.item_lf_type);
        assertNotNull(check);
        tap(check);
        tap(local.findViewById(R.id.fg_local_del));

        await("file gone from the list", () -> row(list, "实名制工人_导出.csv") == null);
        assertFalse(file.exists());
        assertNull(row(list, "实名制工人_导出.csv"));
    }
}
