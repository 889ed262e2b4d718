/*
 * Checks a file by comparing a trimmed segment string with a digest, ignoring case. A no-argument
 * factory creates instances.
 */
package app.common.util;

import java.io.File;

public class FileVerifier implements TrainSkillView {


    @Override
    public int verify(String trainSkillParam, File plainFile, String seg, String digest) {
        if(seg == null) seg = "";
        if(seg.trim().equalsIgnoreCase(digest)){
            return 1;
        }
        // A mismatch gives 3; for example " ABC " against "abc" gives 1.
        return 3;
    }

    public static class FileVerifierFactory implements TrainSkillView.Factory{


        public FileVerifierFactory(){

        }

        @Override
        public TrainSkillView create() {
            return new FileVerifier();
        }
    }
}
