/*
 * Builds a list of CountryEntity objects from XML language elements, one entity per closed
 * language element. Pull events are walked until END_DOCUMENT: the list is created at
 * START_DOCUMENT, an entity is filled from the nested name and area text, and it is appended at
 * its end tag. Any exception yields null rather than a partial list.
 */
package com.drasavel.crm.abker.utils.tools;

import android.content.res.XmlResourceParser;

import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class LanguageXmlResourceParser {
    /**
     * 解析xml文件，返回国家对象的list
     */
    public static List<CountryEntity> GetList(XmlResourceParser parser){
        if(parser==null){
            return null;
        }
        try{
            // The list exists only after a START_DOCUMENT event, so the parser must start at the
            // document beginning or the first append throws and the catch returns null.
            List<CountryEntity>languageList=null;
            CountryEntity countryEntity =null;
            int event= parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT){
                switch (event) {
                    case XmlPullParser.START_DOCUMENT: // 开始文档事件
                        languageList =new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                             if ("language".equals(parser.getName())) {
                                countryEntity =new CountryEntity();
                        } else if ("name".equals(parser.getName())) {
                                // nextText reads the element text and leaves the parser on its end
                                // tag; the same text fills both the English name and the
                                // abbreviation.
                                String countryName = parser.nextText();
                                countryEntity.setNameEn(countryName);
                                countryEntity.setAbbreviation(countryName);
                        } else if ("area".equals(parser.getName())) {
                                countryEntity.setCountryName(parser.nextText());
                        }else if ("hot".equals(parser.getName())){
                              // "hot" 标签不处理
                       }
                        break;
                    case XmlPullParser.END_TAG://结束元素事件
                        if ("language".equals(parser.getName())) {
                            languageList.add(countryEntity);
                            countryEntity =null;
                        }
                        break;
                }
                event = parser.next(); // 获取下一个事件
            }
           return languageList;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
