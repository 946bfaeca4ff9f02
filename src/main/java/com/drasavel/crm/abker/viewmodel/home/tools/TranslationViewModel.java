/*
 * Translates text through the Python tools service. translate fills the shared ParamBean, logs it
 * as JSON and sends it. On success it stores the returned content for getResultResource before
 * signalling requestSuccess.
 */
package com.drasavel.crm.abker.viewmodel.home.tools;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.PythonModel;
import com.drasavel.crm.abker.request.PythonRequest;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.schedulers.Schedulers;

public class TranslationViewModel extends BaseViewModel {
    private String resultSouce;
    /**
     * One instance is reused for every call, so each translate overwrites the previous src, text
     * and dest.
     */
    private ParamBean paramBean = new ParamBean();

    // 翻译
    public void translate(String src,String text,String dest) {
        // An empty or missing src is replaced by auto, while text and dest are sent as given.
        if (StringUtils.isEmpty(src)){
            paramBean.setSrc("auto");
        }else {
            paramBean.setSrc(src);
        }
        paramBean.setText(text);
        paramBean.setDest(dest);

        MyLog.d(GsonUtils.getGson().toJson(paramBean));

        PythonRequest.toolsFromPythonService.translate(paramBean)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<PythonModel<TranslateResultEntity>>() {

                    @Override
                    public void onNext(PythonModel<TranslateResultEntity> model) {
                        if (model.success){
                            // A success with no result still reports true and leaves resultSouce
                            // holding the previous translation, or null before the first one.
                            if (model.result!=null){
                                resultSouce = model.result.getContent();
                            }
                            requestSuccess.onNext(true);
                        }else{
                            requestSuccess.onNext(false);
                        }
                    }
                });
    }


    public String getResultResource(){
        return resultSouce;
    }


    /**
     * Request body for translate; Gson serializes its text, src and dest fields for the debug log
     * above.
     */
    public  class ParamBean{
        private String text;
        private String src;
        private String dest;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getDest() {
            return dest;
        }

        public void setDest(String dest) {
            this.dest = dest;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

    /**
     * Result payload; only content is read, by translate's observer.
     */
    public class TranslateResultEntity{
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
