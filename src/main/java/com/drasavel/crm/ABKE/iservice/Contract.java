/*
 * Pairs a download view, told its size, progress, outcome and errors, with a presenter that
 * fetches package info and downloads a URL.
 */
package com.drasavel.crm.ABKE.iservice;

public interface Contract {
    interface View {
        void setMax(long max);
        void downLoading(int progress);
        void downFial();
        void downSuccess();

        void showError(String msg);
    }
      interface Presenter {
        void getApkInfo();
          void downFile(String url);


    }

}
