package com.webank.mbank.securecheck;

/**
 * Stand-in for the webank emulator check's result (part of an SDK no registry serves): the higher
 * the score, the likelier an emulator.
 */
public class CheckSysEmuInfo {
    public final int score;
    public final String scoreInfo;

    public CheckSysEmuInfo(int score, String scoreInfo) {
        this.score = score;
        this.scoreInfo = scoreInfo;
    }

    public int getScore() {
        return score;
    }

    public String getScoreInfo() {
        return scoreInfo;
    }
}
