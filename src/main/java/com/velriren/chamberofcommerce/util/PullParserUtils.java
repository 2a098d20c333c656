/*
 * Turns a nested XML listing of places, built from key, dict, array and string tags, into a JSON
 * array of provinces, each with its cities and each city with its areas. A single pull-parser pass
 * walks the events. Key tags open a province or a city depending on isProvince, string tags add
 * areas, and closing array and dict tags reset the state so the next key starts a fresh city or
 * province.
 */
package com.velriren.chamberofcommerce.util;

import android.util.Log;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class PullParserUtils {
    public static JSONArray parserXmlByPull(InputStream xml) throws Exception {
        // The three arrays are the levels currently being filled; a city is added to its province
        // before its areas are read, and later areas still land in it because the city holds the
        // same mAreaArray instance.
        JSONArray mProvinceArray = null;
        JSONArray mCityArray = null;
        JSONArray mAreaArray = null;
        boolean isProvince = false;
        // 1、获得XmlPullParser解析器
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        // 2、为XmlPullParser设置参数
        parser.setInput(xml, "utf-8");
        // 3、获取当前事件类型
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                // 4、XmlPullParser的常量参数
                //解析到文档的开始位置
                case XmlPullParser.START_DOCUMENT:
                    mProvinceArray = new JSONArray();
                    break;
                //解析到开始标签，如<key></key>
                case XmlPullParser.START_TAG:
                    Log.e("zxw", "name=" + parser.getName());
                    if ("key".equals(parser.getName())) {
                        // Inside a province, a key is a city; for example,
                        // <dict><key>P</key><dict><key>C</key><array><string>A</string></array></dict></dict>
                        // gives [{name:P,city:[{name:C,area:[{name:A}]}]}].
                        if (isProvince) {
                            if (mAreaArray == null) {
                                mAreaArray = new JSONArray();
                            }
                            JSONObject object = new JSONObject();
                            // nextText leaves the parser on the closing key tag, so the string
                            // check below sees the name key and skips it.
                            object.put("name", parser.nextText());
                            object.put("area", mAreaArray);
                            mCityArray.put(object);
                        } else {
                            isProvince = true;
                            if (mCityArray == null) {
                                mCityArray = new JSONArray();
                            }
                            JSONObject object = new JSONObject();
                            object.put("name", parser.nextText());
                            object.put("city", mCityArray);
                            mProvinceArray.put(object);
                        }
                    }
                    if ("string".equals(parser.getName())) {
                        JSONObject object = new JSONObject();
                        object.put("name", parser.nextText());
                        mAreaArray.put(object);
                    }
                    break;
                //解析到结束标签
                case XmlPullParser.END_TAG:
                    Log.e("zxw", "name=" + parser.getName());
                    if ("array".equals(parser.getName())) {
                        // Closing the area array makes the next city get a new area array instead
                        // of sharing this one.
                        mAreaArray = null;
                    }
                    if ("dict".equals(parser.getName())) {
                        isProvince = false;
                        // Closing a dict ends the current province, so the next key starts a new
                        // province with its own city array.
                        mCityArray = null;
                    }
                    break;
                default:
                    break;
            }
            eventType = parser.next();
        }
        Log.e("zxw", mProvinceArray.toString());
        return mProvinceArray;
    }


}
