/*
 * Runs an online translation screen: it loads a sorted language list from an XML resource, keeps a
 * chosen source and target language, and sends the typed text to TranslationViewModel once typing
 * pauses. init builds the views, sets defaults (auto-detect to English), loads the lists, then
 * subscribes to the view model's success stream, while setEvent wires the input stream and the
 * buttons. Results come back through requestSuccess and are shown only when the view model's
 * result text is non-empty. Empty input instead clears the result and hides the speak and copy
 * controls. oldBean and targetBean are shared by the pickers, the swap button and translation().
 */
package com.drasavel.crm.abker.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.tools.LanguageXmlResourceParser;
import com.drasavel.crm.abker.viewmodel.home.tools.TranslationViewModel;
import com.drasavel.crm.abker.widght.country_2.CityPicker;
import com.drasavel.crm.abker.widght.country_2.OnPickListener;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 在线翻译
 */
public class TranslationActivity extends BaseActivity {

    private RelativeLayout common_page_back_button;
    private TextView nav_title_text_view;
    private RelativeLayout nav_save_button;

    private LinearLayout lin_original_language;
    private TextView tv_original_language;
    private ImageView img_original_language;

    private LinearLayout lin_target_language;
    private TextView tv_target_language;
    private ImageView img_target_language;
    private ImageView conversion_btn;

    private EditText translation_et;
    private ImageView delete_btn;

    private ImageView speak_btn;
    private TextView show_target_language;
    private RelativeLayout re_result;
    private TextView result_tv;
    private ImageView copy_btn;
    private LinearLayout lin_speak;

    /**
     * Holds the translation request and its result; observerViewModel reads getResultResource from
     * it after each requestSuccess emission.
     */
    TranslationViewModel viewModel = new TranslationViewModel();
    //可选择的语言列表
    private List<CountryEntity> languageList;
    /**
     * Same sorted languages without the auto-detect entry, so the target picker never offers
     * auto-detect; stays null when the XML list is empty.
     */
    private List<CountryEntity> languageTargetList;

    //输入框的文字内容
    private String inputResouce;
    /**
     * Source language; its nameEn is the source code passed to translate, empty for the default
     * auto-detect entry.
     */
    private CountryEntity oldBean;
    /**
     * Target language; its nameEn is the target code passed to translate and its name labels the
     * shown result.
     */
    private CountryEntity targetBean;

    private void initView() {

        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("在线翻译");
        nav_save_button = findViewById(R.id.nav_save_button);
        nav_save_button.setVisibility(View.GONE);

        lin_original_language = findViewById(R.id.lin_original_language);
        tv_original_language = findViewById(R.id.tv_original_language);
        img_original_language = findViewById(R.id.img_original_language);

        lin_target_language = findViewById(R.id.lin_target_language);
        tv_target_language = findViewById(R.id.tv_target_language);
        img_target_language = findViewById(R.id.img_target_language);
        conversion_btn = findViewById(R.id.conversion_btn);

        translation_et = findViewById(R.id.translation_et);
        delete_btn = findViewById(R.id.delete_btn);
        speak_btn = findViewById(R.id.speak_btn);
        show_target_language = findViewById(R.id.show_target_language);

        re_result = findViewById(R.id.re_result);
        result_tv = findViewById(R.id.result_tv);
        copy_btn = findViewById(R.id.copy_btn);
        lin_speak = findViewById(R.id.lin_speak);

    }

    @Override
    protected void init() {
        // initView must come first because initDefault writes into the language TextViews it looks
        // up.
        initView();
        initDefault();
        getLanguageList();
        observerViewModel();
    }

    //设置默认选择
    private void initDefault() {
        // The default source has an empty nameEn, which translation() passes as an empty source
        // code and which the swap button refuses to swap.
        oldBean = new CountryEntity();
        oldBean.setCountryName("自动检测语言");
        oldBean.setNameEn("");
        oldBean.setAbbreviation("");

        targetBean = new CountryEntity();
        targetBean.setCountryName("英语");
        targetBean.setNameEn("en");
        targetBean.setAbbreviation("en");
        tv_original_language.setText("自动检测语言");
        tv_target_language.setText("英语");
    }

    //取语言列表
    private void getLanguageList() {
        XmlResourceParser languageParser = getResources().getXml(R.xml.language_attr);
        languageList = LanguageXmlResourceParser.GetList(languageParser);
        // Sorting and the target copy only happen for a non-empty list; otherwise
        // languageTargetList stays null and showLanguageListView returns early because
        // languageList is empty.
        if (!StringUtils.isEmpty(languageList)) {
            CountryComparator countryComparator = new CountryComparator();
            // Collections.sort is stable, so languages sharing a first letter keep their XML
            // order; for example "es" and "en" compare equal and stay as listed.
            Collections.sort(languageList, countryComparator);
            // The copy is taken before the auto-detect entry is inserted, so only the source list
            // contains it.
            languageTargetList = new ArrayList<>();
            languageTargetList.addAll(languageList);
            CountryEntity countryEntity = new CountryEntity();
            countryEntity.setCountryName("自动检测语言");
            // Inserted at index 0 after sorting so it stays at the top; its nameEn is left unset.
            languageList.add(0, countryEntity);
        }
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each change passes through skip, debounce and observeOn; typing "hello" quickly and then
        // pausing sends a single translation about one second after the last key.
        RxTextView.textChangeEvents(translation_et)
                .skip(1) // 跳过初始化的一次
                .debounce(1000, TimeUnit.MILLISECONDS) // 去除输入的抖动
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Stored before translation() so that method, and a later target pick, use
                        // the latest input.
                        inputResouce = textViewTextChangeEvent.getText().toString();
                        MyLog.d("<gao>" + textViewTextChangeEvent.getText().toString());
                        translation();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        lin_original_language.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The arrow rotates open here and is closed only in onPick for the matching type.
                UiUtils.openRotation(img_original_language);
                showLanguageListView(1);
            }
        });
        lin_target_language.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UiUtils.openRotation(img_target_language);
                showLanguageListView(2);
            }
        });

        speak_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy();
            }
        });

        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box also fires a text change, so after the debounce translation()
                // sees empty input, clears result_tv and hides the speak and copy controls.
                translation_et.setText("");
                inputResouce = "";
            }
        });

        conversion_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The swap is refused while the source has an empty code, such as the default
                // auto-detect, which would otherwise become the target.
                if (oldBean == null || StringUtils.isEmpty(oldBean.getNameEn())) {
                    return;
                }

                CountryEntity temp = oldBean;
                oldBean = targetBean;
                targetBean = temp;

                // Only the labels change here; no new translation is requested until the text
                // changes or a target is picked.
                tv_original_language.setText(oldBean.getCountryName());
                tv_target_language.setText(targetBean.getCountryName());
            }
        });

    }

    private void observerViewModel() {
        viewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A success with an empty result leaves the previous display untouched;
                        // otherwise the speak row and the copy button's parent become visible and
                        // the target name labels the result.
                        if (!StringUtils.isEmpty(viewModel.getResultResource())) {
                            lin_speak.setVisibility(View.VISIBLE);
                            ((View) copy_btn.getParent()).setVisibility(View.VISIBLE);
                            show_target_language.setText(targetBean.getCountryName());
                            result_tv.setText(viewModel.getResultResource());
                        }
                    }
                });
    }

    //输入数据为空或者转换后数据为空时隐藏图标
    private void emptyInputOrResult() {
        lin_speak.setVisibility(View.GONE);
        // The copy button's frame holds its picture and its word.
        ((View) copy_btn.getParent()).setVisibility(View.GONE);
    }

    private void translation() {
        // Empty input never reaches the view model; the result text is cleared and the controls
        // are hidden instead.
        if (StringUtils.isEmpty(inputResouce)) {
            result_tv.setText("");
            emptyInputOrResult();
            return;
        }
        // A null bean falls back to an empty code for that side.
        String oldCode = "";
        if (oldBean != null) {
            oldCode = oldBean.getNameEn();
        }
        String targetCode = "";
        if (targetBean != null) {
            targetCode = targetBean.getNameEn();
        }
        viewModel.translate(oldCode, inputResouce, targetCode);
    }

    /**
     * type 1 edits the source and shows the list with auto-detect; type 2 edits the target from
     * the list without it. Nothing opens when no languages were loaded.
     */
    private void showLanguageListView(final int type) {
        if (StringUtils.isEmpty(languageList)) {
            return;
        }
        CityPicker.from(this)
                .enableAnimation(true)
                .setTitle("选择语言")
                .setHint("请输入语言名称")
                .enableJustShowName(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPick(int position, CountryEntity bean) {
                        // Only a new target triggers translation(); a new source just updates its
                        // label until the next text change.
                        if (type == 1) {
                            oldBean = bean;
                            tv_original_language.setText(oldBean.getCountryName());
                            UiUtils.closeRotation(img_original_language);
                        } else if (type == 2) {
                            targetBean = bean;
                            tv_target_language.setText(targetBean.getCountryName());
                            UiUtils.closeRotation(img_target_language);
                            translation();
                        }
                    }
                })
                .show(type == 1 ? languageList : languageTargetList);
    }

    /**
     * 复制翻译结果到剪切板
     */
    private void copy() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip is set even when the result is empty; the toast appears only for non-empty
        // text.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", result_tv.getText()));
        if (!StringUtils.isEmpty(result_tv.getText()))
            ToastUtils.showGlobalMessage("已复制到剪贴板");
    }

    /**
     * Orders languages only by the first character of nameEn: "fr" against "en" compares 'f' with
     * 'e' and returns a positive value, so en comes first.
     */
    private class CountryComparator implements Comparator<CountryEntity> {

        @Override
        public int compare(CountryEntity lhs, CountryEntity rhs) {
            //按英文名首字母排序
            return lhs.getNameEn().substring(0, 1).compareTo(rhs.getNameEn().substring(0, 1));
        }
    }

    @Override
    protected int getContentViewId() {
        // initView looks up its views in this layout; an id missing there leaves the matching
        // field null.
        return R.layout.activity_translation_layout;
    }
}
