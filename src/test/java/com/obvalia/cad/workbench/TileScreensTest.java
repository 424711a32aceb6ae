package com.obvalia.cad.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.obvalia.cad.AppTestBase;
import com.obvalia.cad.R;
import com.obvalia.cad.custom.TitleBar;
import com.obvalia.cad.mvp.ui.activity.workbench.material.MaterialActivity;
import com.obvalia.cad.mvp.ui.activity.workbench.material.StockActivity;

import org.junit.Before;
import org.junit.Test;

import backend.MaterialApi;
import backend.Store;

/** The stock list, the video devices and notices, reached from the workbench's tiles: the founder of 测试团队 with project 一号工地. */
public class TileScreensTest extends AppTestBase {

    private Store.Project project;

    @Before
    public void setUpTeam() throws Exception {
        founderWithTeam();
        project = projectInStore(server.store.projects, "一号工地");
    }

    /** A stock-in (out false) or stock-out request of the project in that state ("0" pending, "1" passed). */
    private void stockMoveInStore(String no, boolean out, String pname, String category, double nums, String unit, String state) {
        synchronized (server.store) {
            MaterialApi.StockMove s = new MaterialApi.StockMove();
            s.no = no;
            s.teamId = team.id;
            s.out = out;
            s.pname = pname;
            s.category = category;
            s.nums = nums;
            s.unit = unit;
            s.projectId = project.id;
            s.applicantUserId = member(MOBILE).userId;
            s.state = state;
            s.createdAt = server.store.now();
            server.store.stockMoves.put(no, s);
        }
    }

    @Test
    public void stockFollowsThePassedRequestsAndFiltersByCategory() throws Exception {
        stockMoveInStore("RK0001", false, "螺纹钢", "钢材", 12, "吨", "1");
        stockMoveInStore("CK0001", true, "螺纹钢", "钢材", 5, "吨", "1");
        stockMoveInStore("RK0002", false, "螺纹钢", "钢材", 3, "吨", "0");
        stockMoveInStore("RK0003", false, "水泥", "建材", 20, "袋", "1");
        payTeam();
        login();
        tap(main.findViewById(R.id.fg_workbench_material));
        await("material opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        MaterialActivity material = next(main, MaterialActivity.class);
        tap(((TitleBar) material.findViewById(R.id.material_title)).getTvRight());
        StockActivity stock = next(material, StockActivity.class);
        View list = stock.findViewById(R.id.stock_recycler);
        await("stock listed", () -> row(list, "库存 7吨　一号工地") != null && row(list, "库存 20袋") != null);

        tap(stock.findViewById(R.id.stock_ll_type));
        tap(stock.findViewById(R.id.stock_ll_type2));
        pick("钢材");
        tap(stock.findViewById(R.id.stock_sure));
        await("only 钢材", () -> row(list, "库存 20袋") == null);
        assertEquals("螺纹钢", texts(row(list, "库存 7吨")).get(0));
        assertEquals("钢材", texts(stock.findViewById(R.id.stock_type)).get(0));
    }
}
