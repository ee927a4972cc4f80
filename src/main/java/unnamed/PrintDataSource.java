/*
 * Abstract API client that builds printable data asynchronously from a map of build parameters.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.printer.vo.PrintVO;

import java.util.Map;

public abstract class PrintDataSource extends AbstractApiClient {

    public abstract AsyncResult<PrintVO> buildPrintData(Map<String, Object> buildParams);
}
