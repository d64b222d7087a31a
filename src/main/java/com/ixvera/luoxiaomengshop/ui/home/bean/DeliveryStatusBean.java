/*
 * Holds a logistics tracking result as a list of Traces, each with a station text and a time text.
 * The list and its entries are stored as given, and this class sets neither their order nor their
 * format.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

import java.util.List;

public class DeliveryStatusBean {
    private List<Traces> traces;

    public List<Traces> getTraces() {
        return traces;
    }

    public void setTraces(List<Traces> traces) {
        this.traces = traces;
    }

    public static class Traces {
        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
