package com.peldevio.slwkt.interfaces;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.fragment.createtrain.TrainType;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.model.entity.AddTrain;
import com.peldevio.slwkt.model.entity.AddUser;
import com.peldevio.slwkt.model.entity.BoxCourse;
import com.peldevio.slwkt.model.entity.Business;
import com.peldevio.slwkt.model.entity.Certificate;
import com.peldevio.slwkt.model.entity.ChangeInfo;
import com.peldevio.slwkt.model.entity.OnLineTrain;
import com.peldevio.slwkt.model.entity.PageInfo;
import com.peldevio.slwkt.model.entity.PeopleManagerDept;
import com.peldevio.slwkt.model.entity.PeopleManagerPerson;
import com.peldevio.slwkt.model.entity.PersonBaseInfo;
import com.peldevio.slwkt.model.entity.PracticalUserInfo;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.CardUrl;
import com.peldevio.slwkt.model.result.ExamNoResult;
import com.peldevio.slwkt.utils.MD5Util;
import com.hjq.toast.ToastUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method wraps one server endpoint: it puts its parameters into request, posts it as JSON,
 * and passes the outcome to the caller's RequestClientCallBack. A failure always reaches the
 * caller as failed(null), with the server message toasted when a result came back.
 */
public class HttpApiImpl implements HttpApiInterface {

    private FragmentActivity mContext;
    /**
     * The single JSON body that every method writes its keys into and then posts. It is shared
     * across calls and is not reset by any method in this class.
     */
    public HashMap<String, Object> request;

    @Override
    public void changeLiveState(int live, String liveNum, RequestClientCallBack<Object> callBack) {
        // A new client is built per call from mContext, so no client state carries over between
        // requests.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("isLive", live);
        request.put("studioNumber", liveNum);
        requestClient.httpPostByJsonNewPlatform(6, "hd/planInfo/setLiveStatusInfo", request, new TypeReference<BaseResult<Object>>() {}, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                // Endpoints that return no list report a count of 0. The count argument is only
                // meaningful for the paged calls.
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                // Callers get null on failure, not the result. Any server message is surfaced only
                // through the toast below.
                callBack.failed(null);
                // result can be null, so the toast is skipped and the caller only sees
                // failed(null). When result is present, getMeta() is read without a check.
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void changePassWord(String pass, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // The password is sent as given. Only addPerson hashes a password before sending it.
        request.put("user_passwd", pass);
        requestClient.httpPostByJsonNewPlatform(1, "modifyPassword", request, new TypeReference<BaseResult<Object>>() {}, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void deleteBreak(String id, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("user_violate_id", id);
        requestClient.httpPostByJsonNewPlatform(1, "violate/admin/deleteUserViolate", request, new TypeReference<BaseResult<Object>>() {}, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getCourseList(int index, String key, RequestClientCallBack<ArrayList<BoxCourse>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // The company is taken from the logged-in user, not from a parameter, so the list is
        // scoped to that user's company.
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("course_name", key);
        request.put("page_index", index);
        // Fixed page size shared with selectUsers, getUserCertificates and getUserChangeInfo. With
        // page_size 20 and a total of 45, a full list needs three pages.
        request.put("page_size", 20);
        requestClient.httpPostByJsonNewPlatform(1, "course/companyCoursePage/", request, new TypeReference<BaseResult<PageInfo<BoxCourse>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<BoxCourse>>() {
            @Override
            public void callBack(BaseResult<PageInfo<BoxCourse>> result) {
                // Paged calls hand back the current page's records together with the server's
                // overall total. Callers can compare the total with what they have loaded to
                // decide whether more pages exist.
                callBack.callBack(result.getData().getRecords(), result.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<BoxCourse>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void addTrain(AddTrain train, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("department_id", BaseInfo.getUserInfo().getDeptId());
        request.put("project_name", train.getProjectName());
        request.put("project_type", train.getProjectType());
        request.put("train_type", train.getTrainType());
        request.put("course_ids", train.getCourseIds());
        // The exam strategy is attached only when the project type is not 1. Type 1 projects are
        // saved with no examStrategy key put by this call.
        if (train.getProjectType() != 1) {
            Map<String, Object> strategy = new HashMap<>();
            // Each question kind (single, many, judge) has three values: how many questions are
            // drawn, the score per question, and the size of the pool. For example, 10 single
            // questions drawn from 50 at 2 points each give 20 points.
            strategy.put("total_score", train.getTotalScore());
            strategy.put("exam_duration", train.getExamTime());
            strategy.put("pass_score", train.getPassScore());
            strategy.put("single_count", train.getSingleCount());
            strategy.put("single_score", train.getSingleScore());
            strategy.put("single_all_count", train.getSingleTotal());
            strategy.put("many_count", train.getMultipleCount());
            strategy.put("many_score", train.getMultipleScore());
            strategy.put("many_all_count", train.getMultipleTotal());
            strategy.put("judge_count", train.getJudgeCount());
            strategy.put("judge_score", train.getJudgeScore());
            strategy.put("judge_all_count", train.getJudgeTotal());
            request.put("examStrategy", strategy);
        }
        requestClient.httpPostByJsonNewPlatform(2, "projectCenter/save", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getUserPracticalInfo(RequestClientCallBack<PracticalUserInfo> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // Adds no keys of its own. The body is whatever request holds at the time of the call.
        requestClient.httpPostByJsonNewPlatform(1, "user/dataInfo", request, new TypeReference<BaseResult<PracticalUserInfo>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PracticalUserInfo>() {
            @Override
            public void callBack(BaseResult<PracticalUserInfo> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<PracticalUserInfo> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getTrainType(RequestClientCallBack<ArrayList<TrainType>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        requestClient.httpPostByJsonNewPlatform(1, "trainType/selectList", request, new TypeReference<BaseResult<ArrayList<TrainType>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<TrainType>>() {
            @Override
            public void callBack(BaseResult<ArrayList<TrainType>> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ArrayList<TrainType>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getEducationCard(String id, String no, RequestClientCallBack<CardUrl> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", id);
        request.put("cardId", no);
        requestClient.httpPostByJsonNewPlatform(1, "teachCard/view", request, new TypeReference<BaseResult<CardUrl>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<CardUrl>() {
            @Override
            public void callBack(BaseResult<CardUrl> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<CardUrl> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getErrorExamNo(String no, RequestClientCallBack<ExamNoResult> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("examNo", no);
        // The user id is always the logged-in user's, not a parameter.
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        requestClient.httpPostByJsonNewPlatform(3, "exam/makeUpPage", request, new TypeReference<BaseResult<ExamNoResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ExamNoResult>() {
            @Override
            public void callBack(BaseResult<ExamNoResult> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ExamNoResult> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void realIdCard(String idcard, String name, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // Updates the logged-in user's record with the given name and id number. No id is taken
        // from the caller.
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("userName", name);
        request.put("idNumber", idcard);
        requestClient.httpPostByJsonNewPlatform(1, "user/update", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getPeopleManagerData(int isNeedUser, RequestClientCallBack<ArrayList<PeopleManagerDept>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("departmentId", BaseInfo.getUserInfo().getDeptId());
        request.put("departmentId", BaseInfo.getUserInfo().getDeptId());
        // isNeedUser is passed through unchanged. This method does not interpret its value.
        request.put("isNeedUser", isNeedUser);
        requestClient.httpPostByJsonNewPlatform(1, "user/list", request, new TypeReference<BaseResult<ArrayList<PeopleManagerDept>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<PeopleManagerDept>>() {
            @Override
            public void callBack(BaseResult<ArrayList<PeopleManagerDept>> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ArrayList<PeopleManagerDept>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void addPerson(AddUser addUser, RequestClientCallBack<PeopleManagerPerson> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("companyId", addUser.getCompanyId());
        request.put("departmentId", addUser.getDepartmentId());
        request.put("userName", addUser.getUserName());
        // TextUtils.isEmpty is true for both null and "". Without an id number the person is
        // registered by account, mobile and password. With one, nation, address and id number are
        // sent instead, and no account, mobile or password is put.
        if (TextUtils.isEmpty(addUser.getIdNumber())) {
            request.put("userAccount", addUser.getUserAccount());
            request.put("mobileNo", addUser.getMobileNo());
            // The password goes out as the lowercase hex form of its MD5 digest, never as plain
            // text. toLowerCase keeps the case fixed whatever case MD5Util returns.
            request.put("password", MD5Util.getMD5(addUser.getPassword()).toLowerCase());
        } else {
            request.put("nation", addUser.getNation());
            request.put("address", addUser.getAddress());
            request.put("idNumber", addUser.getIdNumber());
        }
        requestClient.httpPostByJsonNewPlatform(1, "user/userRegister", request, new TypeReference<BaseResult<PeopleManagerPerson>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PeopleManagerPerson>() {
            @Override
            public void callBack(BaseResult<PeopleManagerPerson> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<PeopleManagerPerson> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void selectUsers(String key, int index, RequestClientCallBack<ArrayList<PeopleManagerPerson>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // Department admins get results limited to their own department. Other users only get the
        // companyId filter below.
        if (BaseInfo.isDeptAdmin()) {
            request.put("departmentId", BaseInfo.getUserInfo().getDeptId());
        }
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("pageIndex", index);
        request.put("pageSize", 20);
        // searchName is passed as given, including null or an empty string.
        request.put("searchName", key);
        requestClient.httpPostByJsonNewPlatform(1, "user/selectUsers", request, new TypeReference<BaseResult<PageInfo<PeopleManagerPerson>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<PeopleManagerPerson>>() {
            @Override
            public void callBack(BaseResult<PageInfo<PeopleManagerPerson>> result) {
                callBack.callBack(result.getData().getRecords(), result.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<PeopleManagerPerson>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getUserCertificates(String uId, int index, RequestClientCallBack<ArrayList<Certificate>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // uId is a parameter here, so any user's certificates can be listed, not only the
        // logged-in user's.
        request.put("userId", uId);
        request.put("pageIndex", index);
        request.put("pageSize", 20);
        requestClient.httpPostByJsonNewPlatform(1, "user/userCertificateList", request, new TypeReference<BaseResult<PageInfo<Certificate>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<Certificate>>() {
            @Override
            public void callBack(BaseResult<PageInfo<Certificate>> result) {
                callBack.callBack(result.getData().getRecords(), result.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<Certificate>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getUserChangeInfo(String uId, int index, RequestClientCallBack<ArrayList<ChangeInfo>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", uId);
        request.put("pageIndex", index);
        request.put("pageSize", 20);
        requestClient.httpPostByJsonNewPlatform(1, "user/userWorkList", request, new TypeReference<BaseResult<PageInfo<ChangeInfo>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<ChangeInfo>>() {
            @Override
            public void callBack(BaseResult<PageInfo<ChangeInfo>> result) {
                callBack.callBack(result.getData().getRecords(), result.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<ChangeInfo>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getPersonBaseInfo(String id, RequestClientCallBack<PersonBaseInfo> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", id);
        requestClient.httpPostByJsonNewPlatform(1, "user/userInfo", request, new TypeReference<BaseResult<PersonBaseInfo>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PersonBaseInfo>() {
            @Override
            public void callBack(BaseResult<PersonBaseInfo> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<PersonBaseInfo> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void getBusinesses(RequestClientCallBack<ArrayList<Business>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // Adds no keys of its own. The body is whatever request holds at the time of the call.
        requestClient.httpPostByJsonNewPlatform(2, "register/businessSelectList", request, new TypeReference<BaseResult<ArrayList<Business>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<Business>>() {
            @Override
            public void callBack(BaseResult<ArrayList<Business>> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ArrayList<Business>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    @Override
    public void addOnLineTrain(int state, OnLineTrain train, ArrayList<String> peopleIds, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        // state is sent as projectStatus unchanged. This method does not check it against the
        // train's own fields.
        request.put("projectStatus", state);
        request.put("projectName", train.getProjectName());
        request.put("subjectId", train.getSubjectId());
        request.put("subjectName", train.getSubjectName());
        request.put("projectType", train.getProjectType());
        request.put("trainType", train.getTrainType());
        request.put("trainBeginTime", train.getTrainBeginTime());
        request.put("trainEndTime", train.getTrainEndTime());
        // The exercise window is filled from the train begin and end times. OnLineTrain has no
        // separate exercise times read here.
        request.put("exerciseBeginTime", train.getTrainBeginTime());
        request.put("exerciseEndTime", train.getTrainEndTime());
        request.put("examBeginTime", train.getExamBeginTime());
        request.put("examEndTime", train.getExamEndTime());
        request.put("intRetestTime", train.getIntRetestTime());
        request.put("isSimulated", train.getIsSimulated());
        request.put("isMakeUp", train.getIsMakeUp());
        request.put("makeUpTime", train.getMakeUpTime());
        request.put("makeUpStrategy", train.getMakeUpStrategy());
        request.put("isRegistration", train.getIsRegistration());
        request.put("autoMatch", train.getAutoMatch());
        request.put("content", train.getContent());
        // Builds one map per selected entry. An empty peopleIds gives an empty list, sent as "[]".
        List<Object> list = new ArrayList<>();
        Map<String, Object> peoples;
        // each entry has the form "id&text"
        for (String people : peopleIds) {
            peoples = new HashMap<>();
            // split("&") is evaluated twice per entry. An entry with no '&' throws
            // ArrayIndexOutOfBoundsException at the [1] read on the next line. For "a&b&c", id is
            // "a" and text is "b"; anything after the second '&' is dropped.
            peoples.put("id", people.split("&")[0]);
            peoples.put("text", people.split("&")[1]);
            // type is the logged-in user's company id for every entry, not a per-entry value.
            peoples.put("type", BaseInfo.getUserInfo().getCompanyId());
            list.add(peoples);
        }
        // departments is put as a JSON string, not a nested array. The server receives text such
        // as "[{\"id\":\"a\",\"text\":\"b\",\"type\":...}]" inside the JSON body.
        request.put("departments", JSON.toJSONString(list));
        requestClient.httpPostByJsonNewPlatform(2, "projectOnline/save", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

}
