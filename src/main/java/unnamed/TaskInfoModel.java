/*
 * The task-info request a model must offer: a parameter map in, the task data out as a Flowable.
 */
package unnamed;

import com.wellatra.smallstoregoods.common.vo.TaskInfoDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 任务信息
 */
public abstract class TaskInfoModel extends GoodsRemoteClient {

    public abstract Flowable<TaskInfoDataVO> getTaskInfo(Map<String, Object> param);
}
