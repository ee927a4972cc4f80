package unnamed;

/**
 * Holds a nullable text and number pair, written through setters and read through public fields.
 */
public class ValueHolder {
     public String  text;
     public Integer number;

     public void setNumber(Integer number){
          this.number = number;
     }

     public void setText(String text){
          this.text = text;
     }
}
