package com.obvalia.cad.mvp.model.finance;

import com.obvalia.cad.mvp.contract.finance.BuckleContract;
import com.obvalia.cad.mvp.ui.bean.finance.NoteStaffBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the note members (the same list WriteNoteActivity picks its member from, through
 * WriteNoteModel.getStaffer), to split an amount across them.
 */
public class BuckleModel extends WriteNoteModel implements BuckleContract.Model {
    @Override
    public void getData(BuckleContract.Callback callback) {
        getStaffer(beans -> {
            List<String> names = new ArrayList<>();
            for (NoteStaffBean bean : beans) {
                names.add(bean.getUname());
            }
            callback.getData(names);
        });
    }
}
