/*
 * Holds a shared LeakRecorder in the public static instance field. getInstance returns that field
 * as it is and never creates a recorder, so it yields null until some caller assigns instance.
 */
package unnamed;

import com.comm.log.leaker.analyzer.AnalysisResult;

import java.util.LinkedHashMap;

public class LeakRecorder {

  public static LeakRecorder instance;

  public LeakRecorder() {
  }

  public static LeakRecorder getInstance() {
    return instance;
  }

  public void setProcessName(String processName) {
    throw null;
  }

  public void setFileName(String fileName) {
    throw null;
  }

  public void saveAnalysisResult(AnalysisResult result) {
    throw null;
  }

  public LinkedHashMap<String, Object> getDetails() {
    throw null;
  }

  public LinkedHashMap<String, Object> getStatistics() {
    throw null;
  }
}
