/*
 * Poem record stored by Room, holding the text, title, dynasty, author, a display sentence, tags,
 * the hidden string and flags for user-created and collected. The tag list is saved as JSON text
 * through TagConverter, using the app's shared Gson. Most getters fill in missing values: a
 * placeholder for dynasty and author, an empty tag list, false for the flags, and a sentence cut
 * from the content. Builder gathers fields and create() passes them to the full constructor,
 * leaving id at 0 for Room to assign on insert.
 */
package com.telsavan.hidepoem.model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.reflect.TypeToken;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.model.base.BaseEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * TypeConverters lets Room persist the List<String> tag column, which it cannot store directly.
 */
@Entity
@TypeConverters(HidePoemEntity.TagConverter.class)
public class HidePoemEntity extends BaseEntity {
    /**
     * Dynasty value that HidePoemUtils gives every generated poem.
     */
    public static final String DANGDAI = "当代";

    /**
     * Stays 0 until Room inserts the row and assigns a value.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String content;/*内容*/

    private String title;/*标题*/

    private String dynasty;/*几朝*/

    private String author;/*作者*/

    private String sentence;/*诗句*/

    /**
     * Persisted as a JSON string through TagConverter.
     */
    private List<String> tagList;/*标签列表*/

    private String hideStr;/*隐藏诗*/

    /**
     * Boxed, so it can be null; getUserCreator reads null as false.
     */
    private Boolean isUserCreator;/*是否用户自己生成*/

    private long createTime;/*创建时间*/

    /**
     * Boxed, so it can be null; getCollection turns null into false.
     */
    private Boolean isCollection;/*是否被收藏*/

    public HidePoemEntity(String content, String title, String dynasty, String author, String sentence,
                          List<String> tagList, String hideStr, Boolean isUserCreator, long createTime,
                          Boolean isCollection) {
        this.content = content;
        this.title = title;
        this.dynasty = dynasty;
        this.author = author;
        this.sentence = sentence;
        this.tagList = tagList;
        this.hideStr = hideStr;
        this.isUserCreator = isUserCreator;
        this.createTime = createTime;
        this.isCollection = isCollection;
    }

    @Override
    public String toString() {
        return "HidePoemEntity{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", dynasty='" + dynasty + '\'' +
                ", author='" + author + '\'' +
                ", sentence='" + sentence + '\'' +
                ", title='" + title + '\'' +
                ", tagList='" + tagList + '\'' +
                ", hideStr='" + hideStr + '\'' +
                ", isUserCreator=" + isUserCreator +
                ", createTime=" + createTime +
                ", isCollection=" + isCollection +
                '}';
    }

    /**
     * Splits the content into lines and restores their punctuation, since split drops the
     * separators: even positions get a comma and odd positions a full stop. Example: "A，B。C，D。"
     * splits to A, B, C, D and returns "A，", "B。", "C，", "D。". The alternation assumes lines
     * alternate between the two marks.
     */
    public String[] getItems() {
        if (TextUtils.isEmpty(content)) {
            return new String[0];
        }

        // The regex matches either full-width mark; String.split drops trailing empty pieces, so a
        // closing full stop yields no extra item.
        String[] temp = content.split("，|。");/*分割得到的数组不会包含标点符号*/
        // split never returns null, but content made only of separators, such as "，。", gives an
        // empty array and takes the else branch.
        if (temp != null && temp.length > 0) {
            for (int i = 0; i < temp.length; i++) {
                if (i % 2 == 1) {
                    temp[i] += "。";
                } else {
                    temp[i] += "，";
                }
                // Only leading whitespace can remain at this point, because a mark has just been
                // appended at the end.
                temp[i] = temp[i].trim();
            }

            return temp;
        } else {
            return new String[0];
        }
    }

    /**
     * Room calls these two methods to turn the tag list into a JSON string for storage and back
     * again on read.
     */
    public static class TagConverter {
        @TypeConverter
        public List<String> revertTags(String value) {
            // The anonymous subclass keeps the List<String> type that erasure would otherwise
            // lose, so Gson builds a list of strings.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return AppInstance.gson().fromJson(value, type);
        }

        @TypeConverter
        public String converterTags(List<String> value) {
            return AppInstance.gson().toJson(value);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * With no stored sentence, one is derived on every call and never saved: content up to and
     * including the first full stop, else the first 12 characters, else the whole content.
     * Example: "AB，CD。EF" gives "AB，CD。"; null content gives "".
     */
    public String getSentence() {
        if (null == sentence) {
            if (null == content) {
                return "";
            }

            int firstIndex = content.indexOf("。"), maxCount = 12;
            // "> 0" excludes both a missing full stop (-1) and one at the very start (0), which
            // would give a lone mark.
            if (firstIndex > 0) {
                return content.substring(0, firstIndex + 1);
            } else if (content.length() > maxCount) {
                return content.substring(0, maxCount);
            } else {
                return content;
            }
        }
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getDynasty() {
        return null == dynasty ? "未知" : dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getAuthor() {
        return null == author ? "未知" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Unlike the other getters, this writes false back into the field when it is null, so later
     * reads see false directly.
     */
    public Boolean getCollection() {
        if (null == isCollection) {
            isCollection = false;
        }
        return isCollection;
    }

    public void setCollection(Boolean collection) {
        isCollection = collection;
    }

    public Boolean getUserCreator() {
        return null == isUserCreator ? false : isUserCreator;
    }

    public void setUserCreator(Boolean userCreator) {
        isUserCreator = userCreator;
    }

    /**
     * A null list yields a fresh empty list that is not stored, so items added to it are lost.
     */
    public List<String> getTagList() {
        return null == tagList ? new ArrayList<>() : tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getHideStr() {
        return hideStr;
    }

    public void setHideStr(String hideStr) {
        this.hideStr = hideStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /*Builder创建*/
    public static class Builder {
        /**
         * Fields left unset stay null, or 0 for createTime, and reach the entity as they are; the
         * entity's getters supply defaults later.
         */
        protected String content;
        protected String title;
        protected String dynasty;
        protected String author;
        protected String sentence;
        protected List<String> tagList;
        protected String hideStr;
        protected Boolean isUserCreator;
        protected long createTime;
        protected Boolean isCollection;

        /**
         * Each call builds a new entity from the current values, so one builder can produce
         * several entities.
         */
        public HidePoemEntity create() {
            return new HidePoemEntity(content, title, dynasty, author, sentence, tagList, hideStr, isUserCreator, createTime, isCollection);
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDynasty(String dynasty) {
            this.dynasty = dynasty;
            return this;
        }

        public Builder setAuthor(String author) {
            this.author = author;
            return this;
        }

        public Builder setSentence(String sentence) {
            this.sentence = sentence;
            return this;
        }

        public Builder setTagList(List<String> tagList) {
            this.tagList = tagList;
            return this;
        }

        public Builder setHideStr(String hideStr) {
            this.hideStr = hideStr;
            return this;
        }

        public Builder setUserCreator(Boolean userCreator) {
            isUserCreator = userCreator;
            return this;
        }

        public Builder setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setCollection(Boolean collection) {
            isCollection = collection;
            return this;
        }
    }
}
