package com.bribezo.base;

import android.content.Context;
import android.os.Bundle;

import com.bribezo.common.bean.AreaBean;
import com.bribezo.common.http.ApiException;
import com.bribezo.common.http.RetrofitProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 无界面的Fragment: 加载全部区域(all_area), 整理成省、市、区三级列表后交给所在Activity.
 * <p/>
 * 应答data中"0"是省列表, "&lt;id&gt;"是该区域的下级列表, 每项为[id, 名称].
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
                        JsonObject reply = new JsonParser().parse(body).getAsJsonObject();
                        int code = reply.get("code").getAsInt();
                        if (code != 200) {
                            JsonElement msg = reply.get("msg");
                            return Observable.error(new ApiException(code,
                                    msg == null || msg.isJsonNull() ? null : msg.getAsString()));
                        }
                        return Observable.just(parse(reply.getAsJsonObject("data")));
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

    private static Areas parse(JsonObject data) {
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
    private static List<AreaBean> children(JsonObject data, String id, AreaBean parent) {
        List<AreaBean> list = new ArrayList<>();
        JsonElement element = data.get(id);
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                JsonArray pair = item.getAsJsonArray();
                list.add(new AreaBean(pair.get(0).getAsString(), pair.get(1).getAsString()));
            }
        }
        if (list.isEmpty() && parent != null) {
            list.add(new AreaBean(parent.getId(), ""));
        }
        return list;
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
