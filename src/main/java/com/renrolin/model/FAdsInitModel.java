package com.renrolin.model;

import android.text.TextUtils;

import com.renrolin.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FAdsInitModel {


    private int code;

    private String message;

    private DataBean data;

    // Wraps the raw data object into an envelope with a code and a message
    private static String buildJson(String str) {
        try {
            if (TextUtils. isEmpty(str)) {
                return "";
            }
            JSONObject object = new JSONObject();
            object.put( (StringDecryptor.decrypt("")), 0);
            object.put( (StringDecryptor.decrypt("")), (StringDecryptor.decrypt("")));
            object.put( (StringDecryptor.decrypt("")), new JSONObject(str));
            return object.toString();
        } catch (Exception e) {
            return "";
        }
    }


    public  static  boolean isModuleEnable(String scene,FAdsInitModel initModel){

        if (   initModel == null
                || initModel.getData() == null
                || initModel.getData().getModuleConfigBean() == null
                || initModel.getData().getModuleConfigBean().getScenesList() == null
                || initModel.getData().getModuleConfigBean().getScenesList().isEmpty()){
            return false;

        }else {
            ArrayList<DataBean.ModuleConfigBean.ScenesListBean> list =   initModel.getData().getModuleConfigBean().getScenesList();

            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i).getScenes();
                if (scene.equals(s)) {
                    return  true;
                }
            }
        }

         return false;
    }





    public static FAdsInitModel parseJson(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            String json = buildJson(jsonStr);
            JSONObject object = new JSONObject(json);
            FAdsInitModel initModel = new FAdsInitModel();
            initModel.setCode(object.optInt((StringDecryptor.decrypt(""))));
            initModel.setMessage(object.optString((StringDecryptor.decrypt(""))));
            JSONObject dataObject = object.optJSONObject((StringDecryptor.decrypt("")));

            DataBean dataBean = new DataBean();
            dataBean.setStatus(dataObject.optString((StringDecryptor.decrypt(""))));
            dataBean.setSubChannel(dataObject.optString((StringDecryptor.decrypt(""))));
            dataBean.setAchieveKey(dataObject.optString((StringDecryptor.decrypt(""))));
            dataBean.setBaiduId(dataObject.optString((StringDecryptor.decrypt(""))));
            dataBean.setInappProtect(dataObject.optBoolean((StringDecryptor.decrypt(""))));

            DataBean.ModuleConfigBean moduleConfigBean = new DataBean.ModuleConfigBean();
            JSONObject obj = dataObject.optJSONObject((StringDecryptor.decrypt("")));
            moduleConfigBean.setEnable(obj.optBoolean((StringDecryptor.decrypt(""))));
            moduleConfigBean.setAdapterClass(obj.optString(StringDecryptor.decrypt("")));


            JSONArray jsonArray = obj.optJSONArray((StringDecryptor.decrypt("")));

            if (jsonArray != null && jsonArray.length() > 0) {
                ArrayList<DataBean.ModuleConfigBean.ScenesListBean> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    DataBean.ModuleConfigBean.ScenesListBean scenesListBean = new DataBean.ModuleConfigBean.ScenesListBean();
                    scenesListBean.setScenes(jsonObject.optString(StringDecryptor.decrypt("")));
                    scenesListBean.setPlacementId(jsonObject.optString(StringDecryptor.decrypt("")));
                    list.add(scenesListBean);
                }
                moduleConfigBean.setScenesList(list);
            }

            dataBean.setModuleConfigBean(moduleConfigBean);

            DataBean.TrackBean trackBean = new DataBean.TrackBean();
            JSONObject trackObject = dataObject.optJSONObject(StringDecryptor.decrypt(""));
            trackBean.setTracked(trackObject.optBoolean(StringDecryptor.decrypt("")));
            trackBean.setAdvertiser(trackObject.optString(StringDecryptor.decrypt("")));
            trackBean.setPlan(trackObject.optString(StringDecryptor.decrypt("")));
            trackBean.setGroup(trackObject.optString(StringDecryptor.decrypt("")));
            trackBean.setSource(trackObject.optString(StringDecryptor.decrypt("")));
            trackBean.setCreative(trackObject.optString(StringDecryptor.decrypt("")));
            trackBean.setPostback(trackObject.optBoolean(StringDecryptor.decrypt("")));
            trackBean.setPostback_remain(trackObject.optInt(StringDecryptor.decrypt("")));
            trackBean.setCheat(trackObject.optInt(StringDecryptor.decrypt("")));
            trackBean.setAttributionStatus(trackObject.optInt(StringDecryptor.decrypt("")));
            trackBean.setVid(trackObject.optString(StringDecryptor.decrypt("")));
            trackBean.setUnionSite(trackObject.optString(StringDecryptor.decrypt("")));
            trackBean.setJson(trackObject.toString());
            dataBean.setTrack(trackBean);


            initModel.setData(dataBean);

            return initModel;
        } catch (Exception e) {
            return null;
        }
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String status;
        private String subChannel;
        private String achieveKey;
        private String baiduId;
        private boolean inappProtect;
        private ModuleConfigBean moduleConfigBean;
        private TrackBean track;

        public void setTrack(TrackBean track) {
            this.track = track;
        }

        public TrackBean getTrack() {
            return track;
        }

        public void setModuleConfigBean(ModuleConfigBean moduleConfigBean) {
            this.moduleConfigBean = moduleConfigBean;
        }

        public ModuleConfigBean getModuleConfigBean() {
            return moduleConfigBean;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSubChannel() {
            return subChannel;
        }

        public void setSubChannel(String subChannel) {
            this.subChannel = subChannel;
        }

        public String getAchieveKey() {
            return achieveKey;
        }

        public void setAchieveKey(String achieveKey) {
            this.achieveKey = achieveKey;
        }

        public String getBaiduId() {
            return baiduId;
        }

        public void setBaiduId(String baiduId) {
            this.baiduId = baiduId;
        }

        public boolean isInappProtect() {
            return inappProtect;
        }

        public void setInappProtect(boolean inappProtect) {
            this.inappProtect = inappProtect;
        }


        public static class ModuleConfigBean {


            private boolean enable;
            private ArrayList<ScenesListBean> scenesList;

            private String adapterClass;

            public void setAdapterClass(String adapterClass) {
                this.adapterClass = adapterClass;
            }

            public String getAdapterClass() {
                return adapterClass;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public void setScenesList(ArrayList<ScenesListBean> scenesList) {
                this.scenesList = scenesList;
            }

            public ArrayList<ScenesListBean> getScenesList() {
                return scenesList;
            }

            public static class ScenesListBean {


                private String scenes;
                private String placementId;

                public String getScenes() {
                    return scenes;
                }

                public void setScenes(String scenes) {
                    this.scenes = scenes;
                }

                public String getPlacementId() {
                    return placementId;
                }

                public void setPlacementId(String placementId) {
                    this.placementId = placementId;
                }
            }
        }


        public static class TrackBean {


            private boolean tracked;
            private String advertiser;
            private String plan;
            private String group;
            private String source;
            private String creative;
            private boolean postback;
            private int postback_remain;
            private int cheat;
            private int attributionStatus;

            private String vid;
            private String unionSite;
            private String json;

            public String getVid() {
                return vid;
            }

            public String getUnionSite() {
                return unionSite;
            }

            public void setJson(String json) {
                this.json = json;
            }

            public String getJson() {
                return json;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public void setUnionSite(String unionSite) {
                this.unionSite = unionSite;
            }

            public boolean isTracked() {
                return tracked;
            }

            public void setTracked(boolean tracked) {
                this.tracked = tracked;
            }

            public String getAdvertiser() {
                return advertiser;
            }

            public void setAdvertiser(String advertiser) {
                this.advertiser = advertiser;
            }

            public String getPlan() {
                return plan;
            }

            public void setPlan(String plan) {
                this.plan = plan;
            }

            public String getGroup() {
                return group;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getCreative() {
                return creative;
            }

            public void setCreative(String creative) {
                this.creative = creative;
            }

            public boolean isPostback() {
                return postback;
            }

            public void setPostback(boolean postback) {
                this.postback = postback;
            }

            public int getPostback_remain() {
                return postback_remain;
            }

            public void setPostback_remain(int postback_remain) {
                this.postback_remain = postback_remain;
            }

            public int getCheat() {
                return cheat;
            }

            public void setCheat(int cheat) {
                this.cheat = cheat;
            }

            public int getAttributionStatus() {
                return attributionStatus;
            }

            public void setAttributionStatus(int attributionStatus) {
                this.attributionStatus = attributionStatus;
            }
        }
    }
}
