package com.bribezo.base;

import android.content.Context;
import android.os.Bundle;

import com.bribezo.common.bean.Api06AllArea;
import com.bribezo.common.bean.AreaBean;
import com.bribezo.common.http.ApiException;
import com.bribezo.common.http.RetrofitProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 无界面的Fragment: 加载全部区域(all_area), 整理成省、市、区三级列表后交给所在Activity.
 * <p/>
 * 应答按Api06AllArea解析: area0是省列表, area&lt;id&gt;是该区域的下级列表, 每项为[id, 名称].
 */
public class SelectAreaBlankFragment extends BaseFragment {

    private OnFragmentInteractionListener mListener;
    private Subscription subscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscription = RetrofitProvider.getInstance().all_area()
                .flatMap(new Func1<String, Observable<Areas>>() {
                    @Override
                    public Observable<Areas> call(String body) {
                        Api06AllArea reply = new Gson().fromJson(body, Api06AllArea.class);
                        if (reply.getCode() != 200) {
                            return Observable.error(new ApiException(reply.getCode(), reply.getMsg()));
                        }
                        return Observable.just(parse(reply.getData()));
                    }
                })
                .compose(RetrofitProvider.<Areas>applyScheduler())
                .subscribe(new Action1<Areas>() {
                    @Override
                    public void call(Areas areas) {
                        mListener.onFragmentInteraction(areas.provinces, areas.cities, areas.districts);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    @Override
    public void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private static Areas parse(Api06AllArea.DataBean data) {
        Areas areas = new Areas();
        for (AreaBean province : children(data, "0", null)) {
            areas.provinces.add(province);
            List<AreaBean> cityList = children(data, province.getId(), province);
            List<List<AreaBean>> districtLists = new ArrayList<>();
            for (AreaBean city : cityList) {
                districtLists.add(children(data, city.getId(), city));
            }
            areas.cities.add(cityList);
            areas.districts.add(districtLists);
        }
        return areas;
    }

    /**
     * 下级区域; 没有下级时用一个名称为空的上级代替, 使三级列表一一对应
     */
    private static List<AreaBean> children(Api06AllArea.DataBean data, String id, AreaBean parent) {
        List<AreaBean> list = new ArrayList<>();
        List<List<String>> pairs = area(data, id);
        if (pairs != null) {
            for (List<String> pair : pairs) {
                list.add(new AreaBean(pair.get(0), pair.get(1)));
            }
        }
        if (list.isEmpty() && parent != null) {
            list.add(new AreaBean(parent.getId(), ""));
        }
        return list;
    }

    /**
     * getArea&lt;id&gt;(); Api06AllArea没有该id时为null
     */
    @SuppressWarnings("unchecked")
    private static List<List<String>> area(Api06AllArea.DataBean data, String id) {
        try {
            return (List<List<String>>) Api06AllArea.DataBean.class.getMethod("getArea" + id).invoke(data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static class Areas {
        final List<AreaBean> provinces = new ArrayList<>();
        final List<List<AreaBean>> cities = new ArrayList<>();
        final List<List<List<AreaBean>>> districts = new ArrayList<>();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(List<AreaBean> provinces, List<List<AreaBean>> cities,
                                   List<List<List<AreaBean>>> districts);
    }
}
