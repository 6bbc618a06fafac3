/*
 * Models a list of folders, each with a name and the file paths it holds, in the JSON shape shown
 * by the sample comments.
 */
package telvino.yuejia.com.telvino.beans;

import java.io.Serializable;
import java.util.List;

public class LocalFileBean implements Serializable{

    /**
     * data : [{"dirName":"new_folder","FilePath":["/storage/emulated/0/照片云储存.pdf","/storage/emulated/0/照片云储存.txt"]}]
     */

    List<FileInfobean> data;

    /**
     * Returns null until setData is called, because there is no default empty list.
     */
    public List<FileInfobean> getData() {
        return data;
    }

    public void setData(List<FileInfobean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so a LocalFileBean holding a list of these can be serialized. A
     * non-serializable element would make serializing the outer object fail.
     */
    public static class FileInfobean implements Serializable{
        /**
         * dirName : new_folder
         * FilePath : ["/storage/emulated/0/照片云储存.pdf","/storage/emulated/0/照片云储存.txt"]
         */

        String dirName;
        /**
         * Keeps the capital F of the FilePath key in the sample.
         */
        List<String> FilePath;

        public String getDirName() {
            return dirName;
        }

        public void setDirName(String dirName) {
            this.dirName = dirName;
        }

        public List<String> getFilePath() {
            return FilePath;
        }

        public void setFilePath(List<String> FilePath) {
            this.FilePath = FilePath;
        }
    }

}
