package welremex.model.dto;

/**
 * Serve para definir um DTO sem métodos, exceto o 
 * setter e getter.
 */
public interface DTOIf {

}
