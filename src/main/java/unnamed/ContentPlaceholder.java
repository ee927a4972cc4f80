package unnamed;

/**
 * Empty model subtype that adds no fields or behaviour to BaseModel.
 */
public class ContentPlaceholder extends BaseModel {
}
