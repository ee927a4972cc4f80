/*
 * Declares the print-settings presenter over PrinterSetModel and PrinterSetView, with a flagged
 * load of ticket settings and a save of a settings request.
 */
package com.wellatra.smallstorepublic.set.contract;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstorepublic.set.vo.TicketSettingRequestVO;

import unnamed.PrinterSetModel;
import unnamed.PrinterSetView;

public abstract class PrinterSetContract$Presenter extends AbsBasePresenter<PrinterSetModel, PrinterSetView> {

    public abstract void loadTicketSetting(boolean showTip);

    public abstract void saveTicketSetting(TicketSettingRequestVO ticketSettingRequestVO);
}
