# consultas_notas: the views that it binds and LS_cons looks up
imageview1 ImageView - 0 0 320 414 color=#FFECEFF1
scv_datos ScrollView - 0 10 300 330 color=#FFECEFF1
btn_cancela ImageView - 0 0 64 48 image=btn_cancela.png
btn_acepta ImageView - 0 0 64 48 image=btn_acepta.png
btn_llamar ImageView - 0 0 48 48 color=#FF00838F
btn_contacto ImageView - 0 0 48 48 color=#FF6A1B9A
btn_foto ImageView - 0 0 48 48 image=btn_foto.png
btn_fotoc ImageView - 0 0 48 48 color=#FFEF6C00
