package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：外贸建站 趋势图数据（图例、x轴、各条折线）
 */
public class WebsiteTrendBean {

    private AxisBean legend;
    private AxisBean xAxis;
    /**
     * 折线名称与图例一致，每条折线的点与 x 轴标签一一对应
     */
    public List<SeriesBean> series;

    public AxisBean getLegend() {
        return legend == null ? new AxisBean() : legend;
    }

    public void setLegend(AxisBean legend) {
        this.legend = legend;
    }

    public AxisBean getxAxis() {
        return xAxis == null ? new AxisBean() : xAxis;
    }

    public void setxAxis(AxisBean xAxis) {
        this.xAxis = xAxis;
    }

    public List<SeriesBean> getSeries() {
        return series;
    }

    public void setSeries(List<SeriesBean> series) {
        this.series = series;
    }

    public static class AxisBean {
        private List<String> data = new ArrayList<>();

        public List<String> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }

    public static class SeriesBean {
        private String name;
        private List<Float> data = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Float> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<Float> data) {
            this.data = data;
        }
    }
}
