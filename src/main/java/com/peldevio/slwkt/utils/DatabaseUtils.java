package com.peldevio.slwkt.utils;

import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.model.request.UserInfo;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.Topic;

import java.util.ArrayList;

/**
 * The app's local database (saved accounts, unsent watch time, the questions being answered), one
 * instance for the whole process and all threads.
 */
public class DatabaseUtils {
    private static final String DB_NAME = "slwkt.db";
    private static DatabaseUtils instance;
    private final DataBase dataBase;

    private DatabaseUtils(Context context) {
        dataBase = LiteOrm.newCascadeInstance(context, DB_NAME);
    }

    public static synchronized DatabaseUtils getInstances(Context context) {
        if (instance == null) {
            instance = new DatabaseUtils(context);
        }
        return instance;
    }

    public DataBase getDataBase() {
        return dataBase;
    }

    /**
     * Saved accounts, the one saved last first.
     */
    public ArrayList<UserInfo> getUserList() {
        return dataBase.query(new QueryBuilder<>(UserInfo.class).appendOrderDescBy("id"));
    }

    /**
     * After the process was killed: takes back the account that was logged in last.
     */
    public void setUserInfoForKill() {
        ArrayList<UserInfo> list = dataBase.query(new QueryBuilder<>(UserInfo.class)
                .where("isLogin=?", 1).appendOrderDescBy("id"));
        if (list.size() > 0) {
            BaseInfo.setUserInfo(list.get(0));
        }
    }

    /**
     * The stored exam paper with its questions, or null when there is none.
     */
    public ExamPaperResult getPracticeGetimitateResult() {
        ArrayList<ExamPaperResult> list = dataBase.queryAll(ExamPaperResult.class);
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * The answered questions of the stored paper that were answered wrongly, by number.
     */
    public ArrayList<Topic> getPracticeError() {
        ArrayList<Topic> errors = new ArrayList<>();
        ExamPaperResult paper = getPracticeGetimitateResult();
        if (paper != null && paper.getDatas() != null) {
            for (Topic topic : paper.getDatas()) {
                if (topic.getIsDone() == 1 && topic.getIsRight() != 1) {
                    errors.add(topic);
                }
            }
        }
        errors.sort((a, b) -> a.getSerialNumber() - b.getSerialNumber());
        return errors;
    }

    /**
     * Closes the connection; it opens again on next use, so other holders keep working.
     */
    public void destroy() {
        dataBase.close();
    }
}
