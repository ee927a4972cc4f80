/*
 * Callback that receives the selected position and its area code.
 */
package unnamed;

public interface AreaSelectListener {
 void onAreaSelected(int  pos,String areaCode);
}
