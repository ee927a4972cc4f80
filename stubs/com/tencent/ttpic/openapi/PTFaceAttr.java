/*
 * Carries one frame's face results, built in two steps: a Builder gathers values through chained
 * setters, then the constructor copies all sixteen Builder fields into public fields of the same
 * names, which can be read directly or through getters. The copy is by reference, so the data
 * array and the triggeredExpression set stay shared with the Builder. Builder's facePoints and
 * faceAngles fill allFacePoints and allFaceAngles. Only data and timeStamp have setters. Each
 * PTExpression constant carries an int value: ALWAYS is 1 and ALL_VIEWER_ITEM_FRAME_FROZEN is
 * 1000.
 */
package com.tencent.ttpic.openapi;

import java.util.Set;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's PTFaceAttr (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class PTFaceAttr {
    public enum PTExpression {
        ALWAYS(1), ALL_VIEWER_ITEM_FRAME_FROZEN(1000);

        public final int value;

        PTExpression(int value) {
            this.value = value;
        }
    }

    public static class Builder {
        Object allFacePoints;
        double faceDetectScale;
        long timeStamp;
        Object allFaceAngles;
        Set<Integer> triggeredExpression;
        Object faceActionCounter;
        int rotation;
        Object faceStatusList;
        byte[] data;
        Object bodyPoints;
        Object faceKitVerticesArray;
        Object featureIndicesArray;
        Object facePiont2DCenter;
        Object pointsVis;
        Object recordFaceInfo;
        Object faceDetector;

        public Builder facePoints(Object value) {
            allFacePoints = value;
            return this;
        }

        public Builder faceDetectScale(double value) {
            faceDetectScale = value;
            return this;
        }

        public Builder timeStamp(long value) {
            timeStamp = value;
            return this;
        }

        public Builder faceAngles(Object value) {
            allFaceAngles = value;
            return this;
        }

        public Builder triggeredExpression(Set<Integer> value) {
            triggeredExpression = value;
            return this;
        }

        public Builder faceActionCounter(Object value) {
            faceActionCounter = value;
            return this;
        }

        public Builder rotation(int value) {
            rotation = value;
            return this;
        }

        public Builder faceStatusList(Object value) {
            faceStatusList = value;
            return this;
        }

        public Builder data(byte[] value) {
            data = value;
            return this;
        }

        public Builder bodyPoints(Object value) {
            bodyPoints = value;
            return this;
        }

        public Builder faceKitVerticesArray(Object value) {
            faceKitVerticesArray = value;
            return this;
        }

        public Builder featureIndicesArray(Object value) {
            featureIndicesArray = value;
            return this;
        }

        public Builder facePiont2DCenter(Object value) {
            facePiont2DCenter = value;
            return this;
        }

        public Builder pointsVis(Object value) {
            pointsVis = value;
            return this;
        }

        public Builder recordFaceInfo(Object value) {
            recordFaceInfo = value;
            return this;
        }

        public Builder faceDetector(Object value) {
            faceDetector = value;
            return this;
        }
    }

    public Object allFacePoints;
    public double faceDetectScale;
    public long timeStamp;
    public Object allFaceAngles;
    public Set<Integer> triggeredExpression;
    public Object faceActionCounter;
    public int rotation;
    public Object faceStatusList;
    public byte[] data;
    public Object bodyPoints;
    public Object faceKitVerticesArray;
    public Object featureIndicesArray;
    public Object facePiont2DCenter;
    public Object pointsVis;
    public Object recordFaceInfo;
    public Object faceDetector;

    public PTFaceAttr(Builder builder) {
        allFacePoints = builder.allFacePoints;
        faceDetectScale = builder.faceDetectScale;
        timeStamp = builder.timeStamp;
        allFaceAngles = builder.allFaceAngles;
        triggeredExpression = builder.triggeredExpression;
        faceActionCounter = builder.faceActionCounter;
        rotation = builder.rotation;
        faceStatusList = builder.faceStatusList;
        data = builder.data;
        bodyPoints = builder.bodyPoints;
        faceKitVerticesArray = builder.faceKitVerticesArray;
        featureIndicesArray = builder.featureIndicesArray;
        facePiont2DCenter = builder.facePiont2DCenter;
        pointsVis = builder.pointsVis;
        recordFaceInfo = builder.recordFaceInfo;
        faceDetector = builder.faceDetector;
    }

    public Object getAllFacePoints() {
        return allFacePoints;
    }

    public double getFaceDetectScale() {
        return faceDetectScale;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public Object getAllFaceAngles() {
        return allFaceAngles;
    }

    public Set<Integer> getTriggeredExpression() {
        return triggeredExpression;
    }

    public Object getFaceActionCounter() {
        return faceActionCounter;
    }

    public int getRotation() {
        return rotation;
    }

    public Object getFaceStatusList() {
        return faceStatusList;
    }

    public byte[] getData() {
        return data;
    }

    public Object getBodyPoints() {
        return bodyPoints;
    }

    public Object getFaceKitVerticesArray() {
        return faceKitVerticesArray;
    }

    public Object getFeatureIndicesArray() {
        return featureIndicesArray;
    }

    public Object getFacePiont2DCenter() {
        return facePiont2DCenter;
    }

    public Object getPointsVis() {
        return pointsVis;
    }

    public Object getRecordFaceInfo() {
        return recordFaceInfo;
    }

    public Object getFaceDetector() {
        return faceDetector;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
