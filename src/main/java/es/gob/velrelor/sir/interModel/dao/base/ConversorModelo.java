package es.gob.velrelor.sir.interModel.dao.base;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.hibernate.Hibernate;

/**
 * Copia modelos en entidades y entidades en modelos, campo a campo por nombre y en profundidad. Las entidades
 * redeclaran los campos de su modelo, así que cada lado se lee y escribe en sus propios campos.
 */
public final class ConversorModelo {

	private static final Map<Class<?>, Map<String, Field>> CAMPOS = new ConcurrentHashMap<>();

	private ConversorModelo() {
	}

	/**
	 * Copia origen en una nueva instancia de destino; pares guarda cada objeto copiado con su copia (identidad).
	 */
	@SuppressWarnings("unchecked")
	public static <T> T convertir(Object origen, Class<T> destino, Map<Object, Object> pares) {
		origen = Hibernate.unproxy(origen);
		if (origen == null) {
			return null;
		}
		if (pares.containsKey(origen)) {
			return (T) pares.get(origen);
		}
		try {
			final Object copia = instanciar(destino);
			pares.put(origen, copia);
			final Map<String, Field> camposDestino = campos(destino);
			for (Field campo : campos(origen.getClass()).values()) {
				final Field d = camposDestino.get(campo.getName());
				if (d != null) {
					d.set(copia, valor(campo.get(origen), d, pares));
				}
			}
			return (T) copia;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No se puede convertir " + origen.getClass().getName(), e);
		}
	}

	/**
	 * Tras guardar las entidades de pares, lleva sus claves (las generadas incluidas) a los modelos de origen.
	 */
	public static void copiarIds(Map<Object, Object> pares) {
		try {
			for (Map.Entry<Object, Object> par : pares.entrySet()) {
				final Map<String, Field> camposModelo = campos(par.getKey().getClass());
				for (Field campo : campos(par.getValue().getClass()).values()) {
					final Field m = camposModelo.get(campo.getName());
					if (m != null && (campo.isAnnotationPresent(Id.class) || campo.isAnnotationPresent(EmbeddedId.class))) {
						m.set(par.getKey(), campo.get(par.getValue()));
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Nueva instancia de la clase con su constructor sin argumentos. */
	public static <T> T instanciar(Class<T> clase) {
		try {
			final java.lang.reflect.Constructor<T> constructor = clase.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object valor(Object valor, Field destino, Map<Object, Object> pares) {
		if (!(valor instanceof Collection)) {
			return objeto(valor, destino, pares);
		}
		final Collection<Object> copia = List.class.isAssignableFrom(destino.getType()) ? new ArrayList<>() : new LinkedHashSet<>();
		for (Object elemento : (Collection<?>) valor) {
			copia.add(objeto(elemento, destino, pares));
		}
		return copia;
	}

	/** Los objetos del modelo se copian a su entidad y las entidades a su modelo; el resto se comparte. */
	private static Object objeto(Object valor, Field destino, Map<Object, Object> pares) {
		if (valor == null || valor.getClass().isEnum() || !valor.getClass().getName().startsWith("es.gob.velrelor.sir.interModel.")) {
			return valor;
		}
		final Object real = Hibernate.unproxy(valor);
		final Class<?> clase = mapeada(real.getClass()) ? modelo(real.getClass()) : entidad(destino);
		return convertir(real, clase, pares);
	}

	private static Class<?> entidad(Field destino) {
		Class<?> clase = void.class;
		if (destino.isAnnotationPresent(ManyToOne.class)) {
			clase = destino.getAnnotation(ManyToOne.class).targetEntity();
		} else if (destino.isAnnotationPresent(OneToMany.class)) {
			clase = destino.getAnnotation(OneToMany.class).targetEntity();
		} else if (destino.isAnnotationPresent(OneToOne.class)) {
			clase = destino.getAnnotation(OneToOne.class).targetEntity();
		} else if (destino.isAnnotationPresent(ManyToMany.class)) {
			clase = destino.getAnnotation(ManyToMany.class).targetEntity();
		}
		return clase == void.class ? destino.getType() : clase;
	}

	/** Modelo de una entidad: su primera superclase no mapeada. */
	public static Class<?> modelo(Class<?> clase) {
		while (mapeada(clase)) {
			clase = clase.getSuperclass();
		}
		return clase;
	}

	/** Indica si la clase es una entidad, superclase mapeada o embebible. */
	public static boolean mapeada(Class<?> clase) {
		return clase.isAnnotationPresent(Entity.class) || clase.isAnnotationPresent(MappedSuperclass.class)
				|| clase.isAnnotationPresent(Embeddable.class);
	}

	/** Campos de instancia por nombre; el declarado más abajo en la jerarquía oculta a los de arriba. */
	public static Map<String, Field> campos(Class<?> clase) {
		return CAMPOS.computeIfAbsent(clase, c -> {
			final Map<String, Field> campos = new HashMap<>();
			for (; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic() && !campos.containsKey(f.getName())) {
						f.setAccessible(true);
						campos.put(f.getName(), f);
					}
				}
			}
			return campos;
		});
	}
}
